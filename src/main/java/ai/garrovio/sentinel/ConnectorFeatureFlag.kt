/*
 * Lists the connector feature flags with their request keys. Neither sets paidPlans, so
 * isPaidFeature is false for both, and both are in staticFeatureFlags.
 */
package ai.garrovio.sentinel

import ai.garrovio.types.api.auth.domain.SubscriptionPlan
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ConnectorFeatureFlag")
enum class ConnectorFeatureFlag(
    override val request: String,
    override val paidPlans: Set<SubscriptionPlan> = emptySet(),
) : FeatureType {
    CONNECTORS_AVAILABLE("connectors-available"),
    FIVETRAN_ENABLED("fivetran-enabled");
}
