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
     * A feature counts as paid once at least one plan is listed.
     */
    fun isPaidFeature(): Boolean = paidPlans.isNotEmpty()
}
