/*
 * Derives sync-server checks from feature flags, with SYNC_SERVER_ENABLED as the base: scheduling
 * also needs its own flag, and sharing follows the base alone.
 */
package ai.garrovio.sentinel.services.sync

import ai.garrovio.sentinel.FeatureFlagService
import ai.garrovio.sentinel.SyncServerFeatureFlag
import ai.garrovio.sentinel.flag.FeatureFlagRequest

class SyncServerSentinelImpl(
    private val featureFlagService: FeatureFlagService
): SyncServerSentinel {

    override suspend fun isSyncServerAvailable(): Boolean =
            featureFlagService.getFeatureFlag(
                FeatureFlagRequest(
                    SyncServerFeatureFlag.SYNC_SERVER_ENABLED
                )
            ).value

    override suspend fun isSchedulerAvailable(): Boolean {
            // Short-circuits, so the scheduler flag is fetched only when the sync server flag is
            // true.
            if (!isSyncServerAvailable()) return false

            return featureFlagService.getFeatureFlag(
                FeatureFlagRequest(SyncServerFeatureFlag.SCHEDULER_AVAILABLE)
            ).value
        }

    override suspend fun isSharingAllowed(): Boolean = isSyncServerAvailable()

}
