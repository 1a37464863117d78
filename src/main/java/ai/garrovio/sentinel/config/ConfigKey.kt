/*
 * Common sealed type for configuration key enums, each supplying a request string.
 */
package ai.garrovio.sentinel.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ConfigKey")
sealed interface ConfigKey {
    val request: String

    companion object
}
