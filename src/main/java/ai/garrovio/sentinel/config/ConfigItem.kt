package ai.garrovio.sentinel.config

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class ConfigItem<T>(val data: T) {
    /**
     * Falls back only when data is null; any other value is returned as is.
     */
    fun orDefault(default: T): T = data ?: default
}
