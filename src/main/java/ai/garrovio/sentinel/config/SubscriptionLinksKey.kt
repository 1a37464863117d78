/*
 * Provides one ConfigKey entry whose request string names the customer portal link setting.
 */
package ai.garrovio.sentinel.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SubscriptionLinksKey")
enum class SubscriptionLinksKey(override val request: String) : ConfigKey {
    CUSTOMER_PORTAL_LINK("customer-portal-link")
}
