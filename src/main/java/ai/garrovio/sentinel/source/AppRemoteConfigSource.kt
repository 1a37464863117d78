/*
 * Declares the contract for reading remote feature flags and typed config values by key, and for
 * installing, clearing and observing the user context they are evaluated for.
 */
package ai.garrovio.sentinel.source

import ai.garrovio.sentinel.FeatureType
import ai.garrovio.sentinel.config.ConfigItem
import ai.garrovio.sentinel.config.ConfigKey
import ai.garrovio.sentinel.flag.FeatureFlag
import ai.garrovio.types.api.auth.FeatureFlagUserContext

import kotlinx.serialization.KSerializer

interface AppRemoteConfigSource {

    /**
     * Defaults to enabled, so implementations that do not override it report every feature as on.
     */
    fun getFeatureFlag(feature: FeatureType): FeatureFlag {
        return FeatureFlag(true)
    }
    fun <T> getConfigObject(configKey: ConfigKey, kSerializer: KSerializer<T>): ConfigItem<T?>
    fun getConfigString(configKey: ConfigKey): ConfigItem<String?>
    fun getConfigJsonString(configKey: ConfigKey): ConfigItem<String>
    fun getConfigInt(configKey: ConfigKey): ConfigItem<Int>

    fun setupUserContext(featureFlagUserContext: FeatureFlagUserContext)
    fun resetUserContext()
    fun addUserContextListener(listener: () -> Unit)
    fun getUserId(): String?
}
