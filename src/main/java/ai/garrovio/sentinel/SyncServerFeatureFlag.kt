/*
 * Lists the feature types tied to the sync server, each with its request key. Both entries keep
 * the default paid plans: team owner and team member.
 */
package ai.garrovio.sentinel

import ai.garrovio.types.api.auth.domain.SubscriptionPlan

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed here, not taken from the qualified class name.
 */
@Serializable
@SerialName("SyncServerFeatureFlag")
internal enum class SyncServerFeatureFlag(
    override val request: String,
    override val paidPlans: Set<SubscriptionPlan> =
        setOf(SubscriptionPlan.TEAM_OWNER, SubscriptionPlan.TEAM_MEMBER)
) : FeatureType {
    SCHEDULER_AVAILABLE("scheduler-available"),
    SYNC_SERVER_ENABLED("sync-server-enabled")
}
