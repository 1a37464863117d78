/*
 * Answers feature flag and quota queries by sending each request to a subscription service, a GPT
 * quota service or the remote config source, chosen by the request's type. Paid features that are
 * enabled are also checked against the current user's subscription plan. Building an instance
 * starts a coroutine that loads the static flags, and each of those flags goes through
 * getFeatureFlag.
 */
package ai.garrovio.sentinel.source

import ai.garrovio.sentinel.FeatureFlagService
import ai.garrovio.sentinel.GPTFeatureQuota
import ai.garrovio.sentinel.StaticFeatureFlags
import ai.garrovio.sentinel.UserSubscriptionFeatureFlag
import ai.garrovio.sentinel.flag.FeatureFlag
import ai.garrovio.sentinel.flag.FeatureFlagRequest
import ai.garrovio.sentinel.quota.FeatureQuota
import ai.garrovio.sentinel.quota.FeatureQuotaRequest
import ai.garrovio.sentinel.quota.UseFeatureQuotaRequest
import ai.garrovio.sentinel.staticFeatureFlags
import ai.garrovio.tools.coroutines.APP_DISPATCHERS_SHORT_TERM_TASK
import ai.garrovio.tools.coroutines.buildAppDefaultCoroutineScope

import io.github.oshai.kotlinlogging.KotlinLogging

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class RemoteFlagService(
    private val gptFeatureFlagService: GptFeatureFlagService,
    private val userSubscriptionFeatureFlagService: UserSubscriptionFeatureFlagService,
    private val remoteConfigSource: AppRemoteConfigSource,
) : FeatureFlagService {

    private companion object {
        private val logger = KotlinLogging.logger { }
    }

    init {
        buildAppDefaultCoroutineScope(
            loggingName = "RemoteFlagService.staticLoader",
            logger = logger,
            context = APP_DISPATCHERS_SHORT_TERM_TASK

        ).launch(start = CoroutineStart.UNDISPATCHED) {
            loadStaticFeatureFlags()
        }
    }

    override suspend fun getFeatureFlag(request: FeatureFlagRequest): FeatureFlag {
        logger.debug { "getFeatureFlag: $request" }

        val feature = request.feature
        // Subscription flags are read from the subscription service. Every other feature is read
        // from remote config.
        val enableFeature = if (feature is UserSubscriptionFeatureFlag) {
            userSubscriptionFeatureFlagService.getFeatureFlag(feature)
        } else {
            remoteConfigSource.getFeatureFlag(feature)
        }

        // A disabled or free feature is returned as it is, with no user or plan lookup.
        if (!enableFeature.value || !feature.isPaidFeature()) {
            return enableFeature
        }

        // An enabled paid feature stays enabled only for users on one of its paid plans.
        return remoteConfigSource.getUserId()?.let {
            val plan = userSubscriptionFeatureFlagService.getSubscriptionPlan(it)
            if (plan in feature.paidPlans) {
                enableFeature
            } else {
                // The elvis also yields DISABLED when remote config has no user id.
                FeatureFlag.DISABLED
            }
        } ?: FeatureFlag.DISABLED
    }

    override suspend fun getFeatureQuota(request: FeatureQuotaRequest): FeatureQuota {
        logger.debug { "getFeatureQuota: $request" }
        // Only GPTFeatureQuota is handled. Any other quota type is logged and answered with ZERO.
        return when (val quota = request.quota) {
            is GPTFeatureQuota -> gptFeatureFlagService.getFeatureQuota(quota)
            else -> {
                logger.error { "Unknown feature quota request: $request" }
                FeatureQuota.ZERO
            }
        }
    }

    override suspend fun useFeatureQuota(request: UseFeatureQuotaRequest): FeatureQuota {
        logger.debug { "useFeatureQuota: $request, quantity: ${request.quantity}" }
        // The exceeded check runs before anything is charged and does not look at
        // request.quantity, so a use that would overshoot the remaining quota still goes through.
        if (getFeatureQuota(request.featureQuotaRequest).isExceeded()) {
            return FeatureQuota.ZERO
        }
        return when (val quota = request.featureQuotaRequest.quota) {
            is GPTFeatureQuota -> gptFeatureFlagService.useFeatureQuota(
                quota, request.quantity
            )

            else -> {
                logger.error { "Unknown feature quota was used: $request" }
                FeatureQuota.ZERO
            }
        }
    }

    /**
     * A no-op that always returns Unit.
     */
    override suspend fun invalidateCache() = Unit

    override suspend fun loadStaticFeatureFlags(): StaticFeatureFlags {
        logger.debug { "Load static feature flags" }
        // Each static flag goes through getFeatureFlag, so the paid-plan gating and the user id
        // lookup apply here too.
        return buildMap {
            staticFeatureFlags.forEach {
                put(it, getFeatureFlag(FeatureFlagRequest(it)))
            }
        }.let {
            StaticFeatureFlags(it)
        }
    }

    /**
     * This does not suspend. It reads remote config directly, skipping both the subscription
     * routing and the paid-plan check, so its answer can differ from getFeatureFlag for the same
     * feature.
     */
    override fun getStaticFeatureFlag(request: FeatureFlagRequest): Boolean {
        return remoteConfigSource.getFeatureFlag(request.feature).value
    }
}
