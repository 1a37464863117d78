/*
 * Declares paid-plan ConfigKey entries, each paired with its request string.
 */
package ai.garrovio.sentinel.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Entries serialize under their enum names, so the request strings are not what gets written.
 */
@Serializable
@SerialName("PaidPlansConfigKey")
enum class PaidPlansConfigKey(override val request: String) : ConfigKey {
    PAID_PLAN_DESCRIPTIONS("paid-plan-descriptions"),
    PAID_PLANS_COUNT("paid-plan-count")
}
