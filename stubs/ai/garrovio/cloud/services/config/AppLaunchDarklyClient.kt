// Stand-in for the application's LaunchDarkly client. The LaunchDarkly service can't be reached,
// so the real LaunchDarkly SDK runs offline: flags come from a local file (system property
// `sentinel.flags`, default stubs/flags.json), with no events and no network.
package ai.garrovio.cloud.services.config

import ai.garrovio.tools.lifetime.Lifetime
import ai.garrovio.types.api.auth.FeatureFlagUserContext
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.server.Components
import com.launchdarkly.sdk.server.LDClient
import com.launchdarkly.sdk.server.LDConfig
import com.launchdarkly.sdk.server.integrations.FileData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class AppLaunchDarklyClient(lifetime: Lifetime, private val json: Json) : RemoteConfigSource {
    private val client = LDClient(
        "offline",
        LDConfig.Builder()
            .dataSource(FileData.dataSource().filePaths(System.getProperty("sentinel.flags", "stubs/flags.json")))
            .events(Components.noEvents())
            .diagnosticOptOut(true)
            .build(),
    )

    @Volatile
    private var context: LDContext = ANONYMOUS

    init {
        lifetime.onTermination { client.close() }
    }

    override fun isEnabled(key: String): Boolean = client.boolVariation(key, context, false)

    override fun <T> getConfigObject(key: String, kSerializer: KSerializer<T>): T? =
        jsonValue(key).takeUnless { it.isNull }?.let { json.decodeFromString(kSerializer, it.toJsonString()) }

    override fun getString(key: String): String? = client.stringVariation(key, context, null)

    override fun getConfigJsonAsString(key: String): String = jsonValue(key).toJsonString()

    override fun getInt(key: String): Int = client.intVariation(key, context, 0)

    override fun setupFeatureFlagUserContext(context: FeatureFlagUserContext) {
        this.context = LDContext.create(context.userId)
    }

    override fun resetContext() {
        context = ANONYMOUS
    }

    override fun getUserId(): String? = context.takeUnless { it.isAnonymous }?.key

    private fun jsonValue(key: String): LDValue = client.jsonValueVariation(key, context, LDValue.ofNull())

    private companion object {
        val ANONYMOUS: LDContext = LDContext.builder("anonymous").anonymous(true).build()
    }
}
