/*
 * Gives every feature flag enum a request key and a set of paying plans, and lists which flags
 * count as static.
 */
package ai.garrovio.sentinel

import ai.garrovio.types.api.auth.domain.SubscriptionPlan
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("FeatureType")
sealed interface FeatureType {
    val request: String
    val paidPlans: Set<SubscriptionPlan>

    /**
     * True once any plan is listed; with the default emptySet() every constant in the enums shown
     * here returns false.
     */
    fun isPaidFeature(): Boolean = paidPlans.isNotEmpty()
}

/**
 * Holds ten constants drawn from four flag enums.
 */
val staticFeatureFlags: Set<FeatureType> = setOf(
    GPTFeatureFlag.GPT,
    GPTFeatureFlag.GPT_HEADER_CHAT_ALLOWED,
    GPTFeatureFlag.GPT_HOME_CHAT_ALLOWED,
    UserSubscriptionFeatureFlag.USER_SUBSCRIPTIONS,
    GraphFeatureFlag.API_TABLE_NODE_ALLOWED,
    GraphFeatureFlag.ENRICHMENT_NODE_ALLOWED,
    GraphFeatureFlag.RECIPE_ALLOWED,
    GraphFeatureFlag.NODE_HELP_LINK_ALLOWED,
    ConnectorFeatureFlag.CONNECTORS_AVAILABLE,
    ConnectorFeatureFlag.FIVETRAN_ENABLED,
)
