package ai.garrovio.sentinel.services.sync

import ai.garrovio.sentinel.Sentinel

import java.util.concurrent.atomic.AtomicBoolean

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

/**
 * Starts false, so until set only agents count as active.
 */
val userIsAuthorizedCheck: AtomicBoolean = AtomicBoolean(false)

/**
 * Atomic so that writes from any thread are visible to readers.
 */
val isAgent: AtomicBoolean = AtomicBoolean(false)
