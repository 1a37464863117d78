/*
 * Checks the sentinel DI modules against the test flag file, with the same wiring Example.kt uses
 * but with the store, lifetime and subscription manager kept as fields so tests can set and
 * inspect them. Each test logs users in through login, which first records a subscription in the
 * shared UserSubscriptionManager and then switches the flag source's user context, and then reads
 * sentinels, live or static flags, quotas or config values. JUnit 5 makes a new instance of the
 * class for each test by default, so every test gets fresh singletons. The top-level isAgent and
 * userIsAuthorizedCheck outlive the instance and must be reset in tearDown.
 */
package ai.garrovio.sentinel

import ai.garrovio.cloud.services.auth.subscriptions.UserSubscriptionManager
import ai.garrovio.sentinel.config.GptConfigKey
import ai.garrovio.sentinel.example.InMemoryRestrictionStore
import ai.garrovio.sentinel.config.LinksConfigKey
import ai.garrovio.sentinel.config.StaticContentsConfigKey
import ai.garrovio.sentinel.flag.FeatureFlagRequest
import ai.garrovio.sentinel.quota.FeatureQuota
import ai.garrovio.sentinel.quota.FeatureQuotaRequest
import ai.garrovio.sentinel.quota.UseFeatureQuotaRequest
import ai.garrovio.sentinel.services.config.RemoteConfig
import ai.garrovio.sentinel.services.connectors.ConnectorSentinel
import ai.garrovio.sentinel.services.gpt.GptSentinel
import ai.garrovio.sentinel.services.graph.GraphSentinel
import ai.garrovio.sentinel.services.subscription.UserSubscriptionConfig
import ai.garrovio.sentinel.services.subscription.UserSubscriptionSentinel
import ai.garrovio.sentinel.services.sync.SyncServerSentinel
import ai.garrovio.sentinel.services.sync.isAgent
import ai.garrovio.sentinel.services.sync.userIsAuthorizedCheck
import ai.garrovio.sentinel.source.AppRemoteConfigSource
import ai.garrovio.sentinel.store.RestrictionStore
import ai.garrovio.sentinel.store.UsageEntity
import ai.garrovio.tools.lifetime.Lifetime
import ai.garrovio.types.api.auth.FeatureFlagUserContext
import ai.garrovio.types.api.auth.domain.SubscriptionPlan
import ai.garrovio.types.api.auth.domain.UserSubscription
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.singleton
import java.time.Instant

// Flags come from src/test/resources/test-flags.json (the sentinel.flags setting in pom.xml):
// gpt-enabled only for "alice", sync-server-enabled for everyone but "bob".
class SentinelTest {
    /**
     * The singleton bindings below return these same objects, so the store a test inspects and the
     * subscriptions it sets are the ones the library uses.
     */
    private val store = InMemoryRestrictionStore()
    private val lifetime = Lifetime()
    private val subscriptions = UserSubscriptionManager()
    private val di = DI {
        import(sentinelModule)
        import(sentinelSourceModule)
        setupRemoteConfigSource()
        bind<Lifetime>() with singleton { lifetime }
        // The default Json: unlike the one in Example.kt, it fails on unknown JSON keys.
        bind<Json>() with singleton { Json }
        bind<UserSubscriptionManager>() with singleton { subscriptions }
        bind<RestrictionStore>() with singleton { store }
    }.direct
    private val source = di.instance<AppRemoteConfigSource>()
    private val flags = di.instance<FeatureFlagService>()

    /**
     * The subscription is set before the user context switches, so checks made after login see the
     * plan. A null plan leaves any subscription already set for that user unchanged. The default
     * expiry is one hour ahead, and a past instant makes the plan expired.
     */
    private fun login(userId: String, plan: SubscriptionPlan? = null, expiresAt: Instant = Instant.now().plusSeconds(3600)) {
        if (plan != null) subscriptions.setUserSubscription(userId, UserSubscription(plan, expiresAt))
        source.setupUserContext(FeatureFlagUserContext(userId))
    }

    /**
     * Asks for the live flag, which the paid test shows includes the plan check, unlike
     * getStaticFeatureFlag.
     */
    private suspend fun live(feature: FeatureType) = flags.getFeatureFlag(FeatureFlagRequest(feature)).value

    @AfterEach
    fun tearDown() {
        // These flags are top-level and shared by all tests, so a true left by one test would leak
        // into the next.
        isAgent.set(false)
        userIsAuthorizedCheck.set(false)
        lifetime.terminate()
    }

    @Test
    fun `sentinels answer from the flag file`() {
        val gpt = di.instance<GptSentinel>()
        // The expected values come from the flag file read with no user logged in.
        assertEquals(listOf(false, true, false), listOf(gpt.isGptEnabled, gpt.isGptHeaderChatAllowed, gpt.isGptHomeChatAllowed))
        val graph = di.instance<GraphSentinel>()
        assertEquals(
            listOf(true, false, true, false),
            listOf(graph.isAPITableNodeAllowed, graph.isEnrichmentNodeAllowed, graph.isRecipeAllowed, graph.isNodeHelpLinkAllowed),
        )
        val connectors = di.instance<ConnectorSentinel>()
        assertEquals(listOf(true, false), listOf(connectors.isConnectorsAvailable, connectors.isFivetranEnabled))
    }

    @Test
    fun `paid live flag needs an unexpired paid plan`() = runBlocking {
        // Traces the rule: with no user the answer is false, and carol with no plan is false. With
        // TEAM_OWNER expiring in an hour she is true, and with an expiry one second ago she is
        // false, because notExpired needs now to be before expiresAt. bob with a valid plan is
        // false because the flag is off for him, so both the flag and a paid, unexpired plan are
        // needed.
        assertFalse(live(SyncServerFeatureFlag.SYNC_SERVER_ENABLED), "no user")
        login("carol")
        assertFalse(live(SyncServerFeatureFlag.SYNC_SERVER_ENABLED), "unpaid")
        login("carol", SubscriptionPlan.TEAM_OWNER)
        assertTrue(live(SyncServerFeatureFlag.SYNC_SERVER_ENABLED), "team owner")
        login("carol", SubscriptionPlan.TEAM_OWNER, Instant.now().minusSeconds(1))
        assertFalse(live(SyncServerFeatureFlag.SYNC_SERVER_ENABLED), "expired")
        login("bob", SubscriptionPlan.TEAM_OWNER)
        assertFalse(live(SyncServerFeatureFlag.SYNC_SERVER_ENABLED), "flag off for bob")
    }

    @Test
    fun `user subscription sentinel`() = runBlocking {
        val sentinel = di.instance<UserSubscriptionSentinel>()
        // Subscriptions are enabled even before any user logs in.
        assertTrue(sentinel.isUserSubscriptionsEnabled())
        assertFalse(sentinel.isUserSubscriptionActive(), "no user")
        login("carol")
        assertFalse(sentinel.isUserSubscriptionActive(), "unpaid")
        login("carol", SubscriptionPlan.TEAM_MEMBER)
        assertTrue(sentinel.isUserSubscriptionActive(), "subscribed")
        login("carol", SubscriptionPlan.TEAM_MEMBER, Instant.now().minusSeconds(1))
        assertFalse(sentinel.isUserSubscriptionActive(), "expired")
    }

    @Test
    fun `sync server sentinel follows server availability`() = runBlocking {
        val sync = di.instance<SyncServerSentinel>()
        login("bob", SubscriptionPlan.TEAM_OWNER) // paid, but the sync server flag is off for bob
        userIsAuthorizedCheck.set(true)
        // bob is paid and authorized, but the sync server flag is off for him, so all four answers
        // are false.
        assertEquals(listOf(false, false, false, false), listOf(sync.isSyncServerAvailable(), sync.isSchedulerAvailable(), sync.isSharingAllowed(), sync.isSyncServerActive()))
        isAgent.set(true)
        // Being an agent makes the sync server active even while the flag is off for the user.
        assertTrue(sync.isSyncServerActive(), "agent")
        isAgent.set(false)
        login("carol", SubscriptionPlan.TEAM_MEMBER)
        // TEAM_MEMBER counts as a paid plan here, and with the flag on for carol all four answers
        // turn true.
        assertEquals(listOf(true, true, true, true), listOf(sync.isSyncServerAvailable(), sync.isSchedulerAvailable(), sync.isSharingAllowed(), sync.isSyncServerActive()))
        userIsAuthorizedCheck.set(false)
        // With the flag on and a paid plan, active still needs the authorization check unless the
        // user is an agent.
        assertFalse(sync.isSyncServerActive(), "not authorized")
    }

    @Test
    fun `static flags read remote config without the plan check`() = runBlocking {
        // The static flags map holds exactly the raw source answer for every key in
        // staticFeatureFlags.
        assertEquals(staticFeatureFlags.associateWith { source.getFeatureFlag(it) }, flags.loadStaticFeatureFlags().staticFeatureFlags)
        // With no user, the static flag is true because the flag file turns it on for everyone but
        // bob and no plan is checked, while the live flag is false for lack of a plan.
        assertTrue(flags.getStaticFeatureFlag(FeatureFlagRequest(SyncServerFeatureFlag.SYNC_SERVER_ENABLED)))
        assertFalse(live(SyncServerFeatureFlag.SYNC_SERVER_ENABLED))
    }

    @Test
    fun `gpt quota counts usage up to the limit`() = runBlocking {
        val request = FeatureQuotaRequest(GPTFeatureQuota.GPT_REQUESTS_QUOTA, "test")
        suspend fun use(quantity: Int) = flags.useFeatureQuota(UseFeatureQuotaRequest(request, quantity))
        // With no user, GPT is off: the use answers ZERO and nothing reaches the store.
        assertEquals(FeatureQuota.ZERO, use(1), "GPT off without a user")
        assertNull(store.load())
        login("alice")
        // alice has GPT on, and her first use gives (1, 2).
        assertEquals(FeatureQuota(1, 2), use(1))
        // use(2) from 1 is accepted whole and reaches 3, past the second value 2.
        assertEquals(FeatureQuota(3, 2), use(2))
        // getFeatureQuota reads the same (3, 2) without adding a use.
        assertEquals(FeatureQuota(3, 2), flags.getFeatureQuota(request))
        assertEquals(FeatureQuota.ZERO, use(1), "exceeded")
        // The refused use added nothing, so the stored count stays 3.
        assertEquals(UsageEntity(3), store.load())
    }

    @Test
    fun `config values`() = runBlocking {
        val config = di.instance<ConfigService>()
        assertEquals("https://test/book-demo", config.getConfigString(LinksConfigKey.BOOK_DEMO_LINK).value)
        assertEquals("""["select","connect"]""", config.getConfigJsonString(StaticContentsConfigKey.DESIGNER_TOOLBAR_CONFIG).value)
        assertEquals(2, config.getConfigInt(GptConfigKey.GPT_TOKENS_LIMIT).value)
        assertEquals(
            listOf("select", "connect"),
            config.getConfig(StaticContentsConfigKey.DESIGNER_TOOLBAR_CONFIG, ListSerializer(String.serializer())).value,
        )
        val remote = di.instance<RemoteConfig>()
        val links = remote.linksConfigBundle()!!
        assertEquals("https://test/book-demo", links.bookDemoLink)
        // Keys absent from the test flags come back as an empty string, not null.
        assertEquals("", links.contactLink)
        assertEquals("https://test/flows", remote.flowsHelpLink())
        assertEquals("", remote.homeHelpLink())
        assertEquals("upper", remote.uiCaseVariant())
        assertEquals("""["select","connect"]""", remote.designerToolbarConfig())
        val subscriptionConfig = di.instance<UserSubscriptionConfig>()
        // The JSON text comes back exactly as stored, without being decoded.
        assertEquals("""{"plans":2}""", subscriptionConfig.userSubscriptionsPlansContent())
        assertEquals("https://test/portal", subscriptionConfig.customerPortalLink())
    }

    @Test
    fun `user context drives per-user flags and listeners`() = runBlocking {
        var calls = 0
        // The same lambda object is registered twice below.
        val listener = { calls++; Unit }
        source.addUserContextListener(listener)
        source.addUserContextListener(listener)
        assertFalse(live(GPTFeatureFlag.GPT))
        login("alice")
        assertEquals("alice", source.getUserId())
        assertTrue(live(GPTFeatureFlag.GPT))
        // Only one call after one login, so registering the same listener a second time had no
        // effect.
        assertEquals(1, calls)
        source.resetUserContext()
        assertNull(source.getUserId())
        assertFalse(live(GPTFeatureFlag.GPT))
        // Resetting the user context fires the listener too, bringing the count to 2.
        assertEquals(2, calls)
    }
}
