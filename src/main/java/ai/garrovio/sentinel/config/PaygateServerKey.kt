/*
 * Holds the single ConfigKey entry for the paygate server address, paired with its request string.
 */
package ai.garrovio.sentinel.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("PaygateServerKey")
enum class PaygateServerKey(override val request: String) : ConfigKey {
    SERVER_URL("paygate-server-url")
}
