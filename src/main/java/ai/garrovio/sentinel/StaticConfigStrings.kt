/*
 * Value class over a map from config key to string item, which serializes as the bare map.
 */
package ai.garrovio.sentinel

import ai.garrovio.sentinel.config.ConfigItem
import ai.garrovio.sentinel.config.ConfigKey
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
value class StaticConfigStrings(val staticConfigs: Map<ConfigKey, ConfigItem<String?>>) {
    /**
     * Null means the key is absent, while an item that is present may still hold a null string.
     */
    operator fun get(key: ConfigKey): ConfigItem<String?>? = staticConfigs[key]
}
