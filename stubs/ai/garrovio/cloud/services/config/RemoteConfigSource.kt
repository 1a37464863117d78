// Stand-in for the application's remote config source: the calls this library makes on it.
package ai.garrovio.cloud.services.config

import ai.garrovio.types.api.auth.FeatureFlagUserContext
import kotlinx.serialization.KSerializer

interface RemoteConfigSource {
    fun isEnabled(key: String): Boolean
    fun <T> getConfigObject(key: String, kSerializer: KSerializer<T>): T?
    fun getString(key: String): String?
    fun getConfigJsonAsString(key: String): String
    fun getInt(key: String): Int
    fun setupFeatureFlagUserContext(context: FeatureFlagUserContext)
    fun resetContext()
    fun getUserId(): String?
}
