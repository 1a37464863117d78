/*
 * Reports and consumes a GPT request quota from a persisted usage count and a remotely configured
 * limit. Both public methods return a zero quota, and record nothing, when the remote GPT flag is
 * off. Otherwise they read the stored usage, falling back to a new UsageEntity when none is saved.
 */
package ai.garrovio.sentinel.source

import ai.garrovio.sentinel.GPTFeatureFlag
import ai.garrovio.sentinel.GPTFeatureQuota
import ai.garrovio.sentinel.config.GptConfigKey
import ai.garrovio.sentinel.quota.FeatureQuota
import ai.garrovio.sentinel.store.RestrictionStore
import ai.garrovio.sentinel.store.UsageEntity

class GptFeatureFlagService(
    private val restrictionStore: RestrictionStore,
    private val remoteFeatureFlagSource: AppRemoteConfigSource
){

    fun getFeatureQuota(quota: GPTFeatureQuota): FeatureQuota {
        if (!remoteFeatureFlagSource.getFeatureFlag(GPTFeatureFlag.GPT).value) {
            return FeatureQuota.ZERO
        }
        val currentUsage = restrictionStore.load()?.value ?: UsageEntity().value
        return when (quota) {
            GPTFeatureQuota.GPT_REQUESTS_QUOTA -> {
                getGptQuota(currentUsage)
            }
        }
    }

    fun useFeatureQuota(quota: GPTFeatureQuota, quantity: Int): FeatureQuota {
        if (!remoteFeatureFlagSource.getFeatureFlag(GPTFeatureFlag.GPT).value) {
            return FeatureQuota.ZERO
        }
        val currentUsage = restrictionStore.load()?.value ?: UsageEntity().value
        return when (quota) {
            GPTFeatureQuota.GPT_REQUESTS_QUOTA -> {
                // The sum is saved before the quota is built, so the returned quota already counts
                // this use; for example, a stored 3 plus a quantity of 2 saves and reports 5.
                val newUsage = currentUsage + quantity
                restrictionStore.save(UsageEntity(newUsage))
                getGptQuota(newUsage)
            }
        }
    }

    /**
     * Reads the limit from remote config on each call.
     */
    private fun getGptQuota(currentUsage: Int): FeatureQuota {
        return FeatureQuota(
            currentUsage = currentUsage,
            maxQuantity = remoteFeatureFlagSource.getConfigInt(GptConfigKey.GPT_TOKENS_LIMIT).value,
        )
    }
}
