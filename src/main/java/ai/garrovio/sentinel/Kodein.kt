package ai.garrovio.sentinel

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

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

/**
 * FeatureFlagService and ConfigService are not bound in this module, so any DI container that
 * imports it must bind them too, or retrieval fails with a not-found error. Each singleton is
 * built lazily on first retrieval, once per container.
 */
val sentinelModule = DI.Module("sentinel") {
    bind<GptSentinel>() with singleton { GptSentinelImpl(instance<FeatureFlagService>()) }
    bind<UserSubscriptionSentinel>() with singleton { UserSubscriptionSentinelImpl(instance<FeatureFlagService>()) }
    bind<SyncServerSentinel>() with singleton { SyncServerSentinelImpl(instance<FeatureFlagService>()) }
    bind<ConnectorSentinel>() with singleton { ConnectorSentinelImpl(instance<FeatureFlagService>()) }
    bind<GraphSentinel>() with singleton { GraphSentinelImpl(instance<FeatureFlagService>()) }
    // The two config bindings depend on ConfigService instead of FeatureFlagService.
    bind<RemoteConfig>() with singleton { RemoteConfigImpl(instance<ConfigService>()) }
    bind<UserSubscriptionConfig>() with singleton { UserSubscriptionConfigImpl(instance<ConfigService>()) }
}
