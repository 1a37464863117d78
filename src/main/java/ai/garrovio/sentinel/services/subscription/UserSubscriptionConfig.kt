/*
 * Declares access to subscription plan content and customer portal link.
 */
package ai.garrovio.sentinel.services.subscription

interface UserSubscriptionConfig {
    suspend fun userSubscriptionsPlansContent(): String

    suspend fun customerPortalLink(): String
}
