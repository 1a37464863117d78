/*
 * Lists the graph feature flags by request key. None sets paidPlans, and all four are in
 * staticFeatureFlags.
 */
package ai.garrovio.sentinel

import ai.garrovio.types.api.auth.domain.SubscriptionPlan
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("GraphFeatureFlag")
enum class GraphFeatureFlag(
    override val request: String,
    override val paidPlans: Set<SubscriptionPlan> = emptySet(),
) : FeatureType {
    RECIPE_ALLOWED("graph-recipe-allowed"),
    NODE_HELP_LINK_ALLOWED("node-help-link-allowed"),
    /**
     * The request key differs from the constant name here: it ends in -enabled, not allowed.
     */
    API_TABLE_NODE_ALLOWED("api-table-node-enabled"),
    ENRICHMENT_NODE_ALLOWED("enrichment-node-enabled");
}
