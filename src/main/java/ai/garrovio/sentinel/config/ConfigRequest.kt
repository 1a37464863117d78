/*
 * Wraps one ConfigKey; serializes as the key itself, without an enclosing object.
 */
package ai.garrovio.sentinel.config

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class ConfigRequest(val configKey: ConfigKey) {
    companion object
}
