@file:JvmName("FeatureTypeKt")

package ai.garrovio.sentinel

/**
 * A new flag constant is not in this set until it is listed here by hand.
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
