/*
 * Wires the sentinel feature gates into a Kodein container in three layers.
 * setupRemoteConfigSource binds the remote config client and wraps it as AppRemoteConfigSource.
 * sentinelSourceModule builds the flag and config services on that source, and sentinelModule
 * exposes each sentinel and config facade over those services. Every binding is a singleton, so
 * all sentinels in one container share a single FeatureFlagService and a single ConfigService.
 * Kodein resolves singletons lazily on first retrieval, so module import order does not matter,
 * but all three layers must be in the same container before any sentinel is requested.
 */
package ai.garrovio.sentinel

import ai.garrovio.cloud.services.auth.subscriptions.UserSubscriptionManager
import ai.garrovio.cloud.services.config.AppLaunchDarklyClient
import ai.garrovio.cloud.services.config.RemoteConfigSource
import ai.garrovio.sentinel.services.config.RemoteConfig
import ai.garrovio.sentinel.services.config.RemoteConfigImpl
import ai.garrovio.sentinel.services.connectors.ConnectorSentinel
import ai.garrovio.sentinel.services.connectors.ConnectorSentinelImpl
import ai.garrovio.sentinel.services.gpt.GptSentinel
import ai.garrovio.sentinel.services.gpt.GptSentinelImpl
import ai.garrovio.sentinel.services.graph.GraphSentinel
import ai.garrovio.sentinel.services.graph.GraphSentinelImpl
import ai.garrovio.sentinel.services.subscription.UserSubscriptionConfig
import ai.garrovio.sentinel.services.subscription.UserSubscriptionConfigImpl
import ai.garrovio.sentinel.services.subscription.UserSubscriptionSentinel
import ai.garrovio.sentinel.services.subscription.UserSubscriptionSentinelImpl
import ai.garrovio.sentinel.services.sync.SyncServerSentinel
import ai.garrovio.sentinel.services.sync.SyncServerSentinelImpl
import ai.garrovio.sentinel.source.AppRemoteConfigSource
import ai.garrovio.sentinel.source.GptFeatureFlagService
import ai.garrovio.sentinel.source.RemoteConfigService
import ai.garrovio.sentinel.source.RemoteConfigSourceService
import ai.garrovio.sentinel.source.RemoteFlagService
import ai.garrovio.sentinel.source.UserSubscriptionFeatureFlagService
import ai.garrovio.sentinel.store.RestrictionStore
import ai.garrovio.tools.lifetime.Lifetime
import kotlinx.serialization.json.Json

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

val sentinelModule = DI.Module("sentinel") {
    // Each of the five sentinels receives the same FeatureFlagService binding, which
    // sentinelSourceModule maps to RemoteFlagService.
    bind<GptSentinel>() with singleton { GptSentinelImpl(instance<FeatureFlagService>()) }
    bind<UserSubscriptionSentinel>() with singleton { UserSubscriptionSentinelImpl(instance<FeatureFlagService>()) }
    bind<SyncServerSentinel>() with singleton { SyncServerSentinelImpl(instance<FeatureFlagService>()) }
    bind<ConnectorSentinel>() with singleton { ConnectorSentinelImpl(instance<FeatureFlagService>()) }
    bind<GraphSentinel>() with singleton { GraphSentinelImpl(instance<FeatureFlagService>()) }
    // The config facades depend on ConfigService rather than on flags; it resolves to
    // RemoteConfigService over AppRemoteConfigSource.
    bind<RemoteConfig>() with singleton { RemoteConfigImpl(instance<ConfigService>()) }
    bind<UserSubscriptionConfig>() with singleton { UserSubscriptionConfigImpl(instance<ConfigService>()) }
}

/**
 * Binds FeatureFlagService and ConfigService and the services beneath them. The container must
 * also hold AppRemoteConfigSource (see setupRemoteConfigSource), RestrictionStore and
 * UserSubscriptionManager.
 */
val sentinelSourceModule = DI.Module("sentinelSource") {
    // Bound under its concrete type so RemoteFlagService below can receive it by type.
    bind<GptFeatureFlagService>() with singleton {
        GptFeatureFlagService(instance<RestrictionStore>(), instance<AppRemoteConfigSource>())
    }
    bind<UserSubscriptionFeatureFlagService>() with singleton {
        UserSubscriptionFeatureFlagService(instance<UserSubscriptionManager>(), instance<AppRemoteConfigSource>())
    }
    // Sentinels reach both specialised flag services and the raw source only through this one
    // object; a second FeatureFlagService binding in the same container is rejected by Kodein
    // unless overriding is allowed.
    bind<FeatureFlagService>() with singleton {
        RemoteFlagService(
            instance<GptFeatureFlagService>(),
            instance<UserSubscriptionFeatureFlagService>(),
            instance<AppRemoteConfigSource>(),
        )
    }
    bind<ConfigService>() with singleton { RemoteConfigService(instance<AppRemoteConfigSource>()) }
}

/**
 * Binds the remote config source that the services read. The container must also hold Lifetime
 * and Json.
 */
fun DI.Builder.setupRemoteConfigSource() {
    // Whatever is bound here is what every service above reads, because RemoteConfigSourceService
    // on the next line wraps this binding.
    bind<RemoteConfigSource>() with singleton { AppLaunchDarklyClient(instance<Lifetime>(), instance<Json>()) }
    bind<AppRemoteConfigSource>() with singleton { RemoteConfigSourceService(instance<RemoteConfigSource>()) }
}
