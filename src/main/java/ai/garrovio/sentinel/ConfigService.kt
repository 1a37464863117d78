package ai.garrovio.sentinel

import ai.garrovio.sentinel.config.ConfigItem
import ai.garrovio.sentinel.config.ConfigKey
import kotlinx.serialization.KSerializer

/**
 * All getters return a nullable ConfigItem, so every caller must handle null; getConfig takes the
 * serializer for T.
 */
interface ConfigService {
    suspend fun <T> getConfig(
        configKey: ConfigKey,
        kSerializer: KSerializer<T>,
    ): ConfigItem<T>?

    suspend fun getConfigString(
        configKey: ConfigKey,
    ): ConfigItem<String>?

    suspend fun getConfigJsonString(
        configKey: ConfigKey,
    ): ConfigItem<String>?

    suspend fun getConfigInt(
        configKey: ConfigKey,
    ): ConfigItem<Int>?
}
