/*
 * Lists the subscription feature types with their request keys. Both entries leave paid plans at
 * the empty default.
 */
package ai.garrovio.sentinel

import ai.garrovio.types.api.auth.domain.SubscriptionPlan

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unlike the internal sync-server flags, this enum is public and is serialized under this fixed
 * name.
 */
@Serializable
@SerialName("UserSubscriptionFeatureFlag")
enum class UserSubscriptionFeatureFlag(
    override val request: String,
    override val paidPlans: Set<SubscriptionPlan> = emptySet()
) : FeatureType {
    USER_SUBSCRIPTIONS("user-subscriptions-enabled"),
    USER_SUBSCRIPTION_IS_ACTIVE("user-subscription-is-active")
}
