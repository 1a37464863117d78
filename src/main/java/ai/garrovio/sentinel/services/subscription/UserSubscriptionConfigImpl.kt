/*
 * Reads subscription settings from ConfigService: plan descriptions come from a JSON config key
 * and the customer portal link from a string config key.
 */
package ai.garrovio.sentinel.services.subscription

import ai.garrovio.sentinel.ConfigService
import ai.garrovio.sentinel.config.ConfigKey
import ai.garrovio.sentinel.config.PaidPlansConfigKey
import ai.garrovio.sentinel.config.SubscriptionLinksKey

class UserSubscriptionConfigImpl(private val configService: ConfigService): UserSubscriptionConfig {
    override suspend fun userSubscriptionsPlansContent(): String {
        // The JSON string's value is returned as is, without the empty-string fallback that the
        // portal link gets.
        return configService.getConfigJsonString(PaidPlansConfigKey.PAID_PLAN_DESCRIPTIONS).value
    }

    override suspend fun customerPortalLink(): String {
        return getStringConfig(SubscriptionLinksKey.CUSTOMER_PORTAL_LINK)
    }

    // Missing config values fall back to an empty string
    private suspend fun getStringConfig(key: ConfigKey): String {
        return configService.getConfigString(key).value ?: ""
    }

}
