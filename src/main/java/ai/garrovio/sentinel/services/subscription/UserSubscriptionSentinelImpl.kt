/*
 * Answers subscription checks from FeatureFlagService. Whether subscriptions are enabled comes
 * from a static flag, and whether the user's subscription is active comes from a suspending flag
 * lookup.
 */
package ai.garrovio.sentinel.services.subscription

import ai.garrovio.sentinel.FeatureFlagService
import ai.garrovio.sentinel.UserSubscriptionFeatureFlag
import ai.garrovio.sentinel.flag.FeatureFlagRequest

class UserSubscriptionSentinelImpl(
    private val featureFlagService: FeatureFlagService
): UserSubscriptionSentinel {
    override fun isUserSubscriptionsEnabled(): Boolean {
        // Non-suspending, so it can be called outside a coroutine; the static lookup yields the
        // Boolean directly.
        return featureFlagService.getStaticFeatureFlag(
            FeatureFlagRequest(UserSubscriptionFeatureFlag.USER_SUBSCRIPTIONS)
        )
    }

    override suspend fun isUserSubscriptionActive(): Boolean =
            featureFlagService.getFeatureFlag(
                FeatureFlagRequest(
                    UserSubscriptionFeatureFlag.USER_SUBSCRIPTION_IS_ACTIVE
                )
            ).value

}
