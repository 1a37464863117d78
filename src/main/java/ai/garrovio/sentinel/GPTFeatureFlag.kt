/*
 * Lists the GPT feature flags with their request keys. All three leave paidPlans empty, so none is
 * a paid feature, and all appear in staticFeatureFlags.
 */
package ai.garrovio.sentinel

import ai.garrovio.types.api.auth.domain.SubscriptionPlan
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("GPTFeatureFlag")
enum class GPTFeatureFlag(
    override val request: String,
    override val paidPlans: Set<SubscriptionPlan> = emptySet(),
) : FeatureType {
    GPT("gpt-enabled"),
    GPT_HEADER_CHAT_ALLOWED("gpt-header-chat-allowed"),
    GPT_HOME_CHAT_ALLOWED("gpt-home-chat-allowed");
}
