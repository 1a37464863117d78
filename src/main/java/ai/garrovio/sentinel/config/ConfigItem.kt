package ai.garrovio.sentinel.config

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class ConfigItem<T>(val value: T) {
    /**
     * Falls back only when value is null; any other value is returned as is.
     */
    fun orDefault(default: T): T = value ?: default
}
