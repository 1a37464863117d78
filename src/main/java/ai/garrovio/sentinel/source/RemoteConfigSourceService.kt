/*
 * Implements AppRemoteConfigSource over the cloud RemoteConfigSource. Each lookup passes the key's
 * request value to the matching client call and wraps the result in a FeatureFlag or ConfigItem.
 * Setting up or resetting the user context first updates the client and then notifies every
 * registered listener, so listeners can re-read values for the new context.
 */
package ai.garrovio.sentinel.source

import ai.garrovio.cloud.services.config.RemoteConfigSource
import ai.garrovio.sentinel.FeatureType
import ai.garrovio.sentinel.config.ConfigItem
import ai.garrovio.sentinel.config.ConfigKey
import ai.garrovio.sentinel.flag.FeatureFlag
import ai.garrovio.types.api.auth.FeatureFlagUserContext

import kotlinx.serialization.KSerializer

class RemoteConfigSourceService(
    private val remoteConfigSource: RemoteConfigSource
): AppRemoteConfigSource {

    /**
     * A set, so adding the same listener instance twice registers it once; no method here removes
     * a listener.
     */
    private val userContextListeners = mutableSetOf<(() -> Unit)>()

    override fun getFeatureFlag(feature: FeatureType): FeatureFlag {
        return FeatureFlag(remoteConfigSource.isEnabled(feature.request))
    }

    override fun <T> getConfigObject(configKey: ConfigKey, kSerializer: KSerializer<T>): ConfigItem<T?> {
        return ConfigItem(remoteConfigSource.getConfigObject(configKey.request, kSerializer))
    }

    override fun getConfigString(configKey: ConfigKey): ConfigItem<String?> {
        return ConfigItem(remoteConfigSource.getString(configKey.request))
    }

    override fun getConfigJsonString(configKey: ConfigKey): ConfigItem<String> {
        return ConfigItem(remoteConfigSource.getConfigJsonAsString(configKey.request))
    }

    override fun getConfigInt(configKey: ConfigKey): ConfigItem<Int> {
        return ConfigItem(remoteConfigSource.getInt(configKey.request))
    }

    override fun setupUserContext(featureFlagUserContext: FeatureFlagUserContext) {
        remoteConfigSource.setupFeatureFlagUserContext(featureFlagUserContext)
        // Listeners run synchronously after the client holds the new context, in registration
        // order, since mutableSetOf keeps insertion order.
        userContextListeners.forEach { it.invoke() }
    }

    override fun resetUserContext() {
        remoteConfigSource.resetContext()
        userContextListeners.forEach { it.invoke() }
    }

    override fun addUserContextListener(listener: () -> Unit) {
        userContextListeners.add(listener)
    }

    override fun getUserId(): String? {
        return remoteConfigSource.getUserId()
    }
}
