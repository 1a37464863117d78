/*
 * Defines the sync server URL as a single ConfigKey entry with its request string.
 */
package ai.garrovio.sentinel.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SyncServerKey")
enum class SyncServerKey(override val request: String) : ConfigKey {
    SYNC_SERVER_URL("sync-server-url")
}
