package ai.garrovio.sentinel

import ai.garrovio.sentinel.config.ConfigItem
import ai.garrovio.sentinel.config.ConfigKey
import kotlinx.serialization.KSerializer

/**
 * Every getter returns a ConfigItem; the object and string values inside may be null, the JSON
 * text and the int may not. getConfig takes the serializer for T.
 */
interface ConfigService {
    suspend fun <T> getConfig(
        configKey: ConfigKey,
        kSerializer: KSerializer<T>,
    ): ConfigItem<T?>

    suspend fun getConfigString(
        configKey: ConfigKey,
    ): ConfigItem<String?>

    suspend fun getConfigJsonString(
        configKey: ConfigKey,
    ): ConfigItem<String>

    suspend fun getConfigInt(
        configKey: ConfigKey,
    ): ConfigItem<Int>
}
