// Stand-in for the application's billing side. Every user is unpaid (no plan, already expired)
// unless a test gives that user a subscription through setUserSubscription.
package ai.garrovio.cloud.services.auth.subscriptions

import ai.garrovio.types.api.auth.domain.UserSubscription
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap

class UserSubscriptionManager {
    private val subscriptions = ConcurrentHashMap<String, UserSubscription>()

    suspend fun getUserSubscription(userId: String): UserSubscription =
        subscriptions[userId] ?: UserSubscription(plan = null, expiresAt = Instant.EPOCH)

    fun setUserSubscription(userId: String, subscription: UserSubscription) {
        subscriptions[userId] = subscription
    }
}
