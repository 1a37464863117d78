/*
 * Gates subscription features with one synchronous check and one suspending check.
 */
package ai.garrovio.sentinel.services.subscription

import ai.garrovio.sentinel.Sentinel

interface UserSubscriptionSentinel: Sentinel {
    fun isUserSubscriptionsEnabled(): Boolean
    suspend fun isUserSubscriptionActive(): Boolean
}
