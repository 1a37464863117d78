/*
 * Names the GPT request quota by its key; it implements FeatureQuotaType, not FeatureType, so it
 * has no paidPlans.
 */
package ai.garrovio.sentinel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("GPTFeatureQuota")
enum class GPTFeatureQuota(val request: String) : FeatureQuotaType {
    GPT_REQUESTS_QUOTA("gpt-requests-quota");
}
