package ai.garrovio.sentinel

import ai.garrovio.sentinel.flag.FeatureFlag
import ai.garrovio.sentinel.flag.FeatureFlagRequest
import ai.garrovio.sentinel.quota.FeatureQuota
import ai.garrovio.sentinel.quota.FeatureQuotaRequest
import ai.garrovio.sentinel.quota.UseFeatureQuotaRequest

interface FeatureFlagService {
    /**
     * Checks if a given feature flag is enabled for the current request.
     *
     * @param request The feature flag request to check for.
     * @return whether the given feature flag is enabled for the current request.
     */
    suspend fun getFeatureFlag(request: FeatureFlagRequest): FeatureFlag

    /**
     * Quotas take their own request types rather than FeatureType, so flags and quotas are looked
     * up separately.
     */
    suspend fun getFeatureQuota(request: FeatureQuotaRequest): FeatureQuota

    /**
     * Returns the FeatureQuota after use, so callers need not call getFeatureQuota again.
     */
    suspend fun useFeatureQuota(request: UseFeatureQuotaRequest): FeatureQuota

    /**
     * Drops whatever flag or quota values the service has cached.
     */
    suspend fun invalidateCache()

    /**
     * Returns feature flags details
     */
    suspend fun loadStaticFeatureFlags(): StaticFeatureFlags

    /**
     * Returns the static value of a given feature flag.
     *
     * Use getFeatureFlag for a live lookup. Unlike the live lookups here, this is not suspending.
     */
    fun getStaticFeatureFlag(request: FeatureFlagRequest): Boolean
}
