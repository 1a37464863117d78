package ai.garrovio.sentinel.services.sync

import ai.garrovio.sentinel.Sentinel

/**
 * The default isSyncServerActive reads the process-wide flags shared by every implementation.
 */
interface SyncServerSentinel: Sentinel {
    suspend fun isSyncServerAvailable(): Boolean
    suspend fun isSchedulerAvailable(): Boolean
    suspend fun isSharingAllowed(): Boolean

    // Agents are always active; otherwise the user must be authorized and the server available
    suspend fun isSyncServerActive(): Boolean =
        isAgent.get() || (userIsAuthorizedCheck.get() && isSyncServerAvailable())
}
