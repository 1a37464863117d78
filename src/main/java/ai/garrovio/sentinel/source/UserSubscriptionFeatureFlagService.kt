/*
 * Answers subscription feature-flag requests by combining the remote config source with the
 * subscription manager. The active-subscription flag is computed locally from the remote source's
 * user id and that user's subscription. The other flag is passed unchanged to the remote source.
 */
package ai.garrovio.sentinel.source

import ai.garrovio.cloud.services.auth.subscriptions.UserSubscriptionManager
import ai.garrovio.sentinel.UserSubscriptionFeatureFlag
import ai.garrovio.sentinel.flag.FeatureFlag
import ai.garrovio.types.api.auth.domain.SubscriptionPlan
import ai.garrovio.types.api.auth.domain.UserSubscription

class UserSubscriptionFeatureFlagService(
    private val userSubscriptionManager: UserSubscriptionManager,
    private val remoteFeatureFlagSource: AppRemoteConfigSource,
) : FeatureFlagSource<UserSubscriptionFeatureFlag> {
    override suspend fun getFeatureFlag(request: UserSubscriptionFeatureFlag): FeatureFlag =
        when (request) {
            // The flag is true only when the remote source yields a user id and that user has an
            // unexpired subscription; a missing id or subscription gives false.
            UserSubscriptionFeatureFlag.USER_SUBSCRIPTION_IS_ACTIVE ->
                FeatureFlag(
                    remoteFeatureFlagSource.getUserId()?.let { userId ->
                        userSubscription(userId)?.notExpired() ?: false
                    } ?: false,
                )

            UserSubscriptionFeatureFlag.USER_SUBSCRIPTIONS ->
                remoteFeatureFlagSource.getFeatureFlag(request)
        }

    /**
     * Returns null for expired subscriptions, because the lookup below filters them out.
     */
    suspend fun getSubscriptionPlan(userId: String): SubscriptionPlan? = userSubscription(userId)?.plan

    private suspend fun userSubscription(userId: String): UserSubscription? {
        return with(userSubscriptionManager.getUserSubscription(userId)) {
            // Keeps the subscription only while notExpired() is true; an expired one becomes null.
            takeUnless { notExpired().not() }
        }
    }
}
