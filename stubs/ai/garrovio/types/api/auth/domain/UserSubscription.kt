// Stand-in for the application's user subscription: a plan, if any, and when it ends.
package ai.garrovio.types.api.auth.domain

import java.time.Instant

data class UserSubscription(
    val plan: SubscriptionPlan?,
    val expiresAt: Instant,
) {
    fun notExpired(): Boolean = Instant.now().isBefore(expiresAt)
}
