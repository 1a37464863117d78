// Example start: joins the library the way an application does and prints what it answers.
// Arguments: [user id] [GPT quota uses]. Flags come from stubs/flags.json, or -Dsentinel.flags=...
package ai.garrovio.sentinel.example

import ai.garrovio.cloud.services.auth.subscriptions.UserSubscriptionManager
import ai.garrovio.sentinel.ConfigService
import ai.garrovio.sentinel.FeatureFlagService
import ai.garrovio.sentinel.GPTFeatureFlag
import ai.garrovio.sentinel.GPTFeatureQuota
import ai.garrovio.sentinel.config.GptConfigKey
import ai.garrovio.sentinel.flag.FeatureFlagRequest
import ai.garrovio.sentinel.quota.FeatureQuotaRequest
import ai.garrovio.sentinel.quota.UseFeatureQuotaRequest
import ai.garrovio.sentinel.sentinelModule
import ai.garrovio.sentinel.sentinelSourceModule
import ai.garrovio.sentinel.services.config.RemoteConfig
import ai.garrovio.sentinel.services.connectors.ConnectorSentinel
import ai.garrovio.sentinel.services.gpt.GptSentinel
import ai.garrovio.sentinel.services.graph.GraphSentinel
import ai.garrovio.sentinel.services.subscription.UserSubscriptionConfig
import ai.garrovio.sentinel.services.subscription.UserSubscriptionSentinel
import ai.garrovio.sentinel.services.sync.SyncServerSentinel
import ai.garrovio.sentinel.setupRemoteConfigSource
import ai.garrovio.sentinel.source.AppRemoteConfigSource
import ai.garrovio.sentinel.store.RestrictionStore
import ai.garrovio.sentinel.store.UsageEntity
import ai.garrovio.tools.lifetime.Lifetime
import ai.garrovio.types.api.auth.FeatureFlagUserContext
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.singleton

/** Keeps the GPT usage in memory only; the example and the tests use it. */
class InMemoryRestrictionStore : RestrictionStore {
    /**
     * Holds only the latest saved usage: null before the first save and after remove.
     */
    private var entity: UsageEntity? = null

    /**
     * Replaces any earlier entity, so there is never more than one stored usage and no history.
     */
    override fun save(entity: UsageEntity) {
        this.entity = entity
    }

    override fun load(): UsageEntity? = entity

    override fun remove() {
        entity = null
    }
}

/**
 * runBlocking lets the suspend calls below run in order on the main thread. The steps run in this
 * order: build DI, optionally log a user in, print the sentinel and config answers, spend quota,
 * print static flags, reset the user, terminate.
 */
fun main(args: Array<String>) = runBlocking {
    // A missing or blank first argument leaves userId null, so no user context is set and every
    // flag below is asked without a user.
    val userId = args.getOrNull(0)?.takeIf { it.isNotBlank() }
    // A missing second argument gives 1 use. A non-numeric one makes toInt throw before anything
    // is printed. Zero or a negative number makes the repeat below run no times, so "3" gives
    // three uses and "0" gives none.
    val quotaUses = args.getOrNull(1)?.toInt() ?: 1

    // Imports the library modules and binds the four types the example supplies itself. .direct
    // gives a DirectDI, so each instance() call below resolves at once.
    val di = DI {
        import(sentinelModule)
        import(sentinelSourceModule)
        setupRemoteConfigSource()
        bind<Lifetime>() with singleton { Lifetime() }
        // ignoreUnknownKeys lets decoding through this Json skip JSON fields the target type does
        // not declare instead of failing.
        bind<Json>() with singleton { Json { ignoreUnknownKeys = true } }
        bind<UserSubscriptionManager>() with singleton { UserSubscriptionManager() }
        // Usage counted by quota calls lives only in this process and starts empty on every run.
        bind<RestrictionStore>() with singleton { InMemoryRestrictionStore() }
    }.direct

    val source = di.instance<AppRemoteConfigSource>()
    val flags = di.instance<FeatureFlagService>()
    // The listener is added before setupUserContext so that it fires for this login. The test
    // shows listeners run on each context change, so one added afterwards would miss it.
    if (userId != null) {
        source.addUserContextListener { println("user changed: ${source.getUserId() ?: "(none)"}") }
        source.setupUserContext(FeatureFlagUserContext(userId))
    }

    // The sentinels are read after the optional login, so their answers are for that user, or for
    // no user.
    val gpt = di.instance<GptSentinel>()
    println("GptSentinel: enabled=${gpt.isGptEnabled} headerChat=${gpt.isGptHeaderChatAllowed} homeChat=${gpt.isGptHomeChatAllowed}")
    val graph = di.instance<GraphSentinel>()
    println(
        "GraphSentinel: apiTableNode=${graph.isAPITableNodeAllowed} enrichmentNode=${graph.isEnrichmentNodeAllowed} " +
            "recipe=${graph.isRecipeAllowed} nodeHelpLink=${graph.isNodeHelpLinkAllowed}",
    )
    val connectors = di.instance<ConnectorSentinel>()
    println("ConnectorSentinel: connectors=${connectors.isConnectorsAvailable} fivetran=${connectors.isFivetranEnabled}")
    val subscription = di.instance<UserSubscriptionSentinel>()
    println("UserSubscriptionSentinel: enabled=${subscription.isUserSubscriptionsEnabled()} active=${subscription.isUserSubscriptionActive()}")
    val sync = di.instance<SyncServerSentinel>()
    println(
        "SyncServerSentinel: server=${sync.isSyncServerAvailable()} scheduler=${sync.isSchedulerAvailable()} " +
            "sharing=${sync.isSharingAllowed()} active=${sync.isSyncServerActive()}",
    )

    val config = di.instance<RemoteConfig>()
    println("RemoteConfig links: ${config.linksConfigBundle()}")
    println(
        "RemoteConfig other links: catalog=${config.catalogHelpLink()} customizePlan=${config.customizePlanSectionHelpLink()} " +
            "emptyHome=${config.emptyHomePageTutorialLink()} flows=${config.flowsHelpLink()} " +
            "home=${config.homeHelpLink()} reports=${config.reportsHelpLink()}",
    )
    println("RemoteConfig aiModels: ${config.aiModelsConfig()}")
    println("RemoteConfig authButton: ${config.authButtonConfig()}")
    println("RemoteConfig designerToolbar: ${config.designerToolbarConfig()}")
    println("RemoteConfig privacyPolicy: ${config.privacyPolicyDescription()}")
    println("RemoteConfig uiCaseVariant: ${config.uiCaseVariant()}")
    val subscriptionConfig = di.instance<UserSubscriptionConfig>()
    println("UserSubscriptionConfig plans: ${subscriptionConfig.userSubscriptionsPlansContent()}")
    println("UserSubscriptionConfig portal: ${subscriptionConfig.customerPortalLink()}")
    // getConfigInt answers a wrapper, and .value is the number itself.
    println("ConfigService gpt-tokens-limit: ${di.instance<ConfigService>().getConfigInt(GptConfigKey.GPT_TOKENS_LIMIT).value}")

    // Each pass asks for one use of the same request. When GPT is off for the current user (the
    // test shows this with no user), every pass prints FeatureQuota.ZERO.
    val quotaRequest = FeatureQuotaRequest(GPTFeatureQuota.GPT_REQUESTS_QUOTA, "example")
    repeat(quotaUses) { use ->
        println("GPT quota use ${use + 1}: ${flags.useFeatureQuota(UseFeatureQuotaRequest(quotaRequest, 1))}")
    }

    println("Static flags: ${flags.loadStaticFeatureFlags().staticFeatureFlags}")

    // The user is reset before the GPT flag is read, so this line shows the answer without a user,
    // which the test expects to be false.
    source.resetUserContext()
    println("After reset, GPT flag: ${flags.getFeatureFlag(FeatureFlagRequest(GPTFeatureFlag.GPT)).value}")
    // Runs every action registered on the shared Lifetime singleton, such as the close of the
    // LaunchDarkly client that AppLaunchDarklyClient registers.
    di.instance<Lifetime>().terminate()
}
