package ai.garrovio.sentinel.quota

import ai.garrovio.sentinel.FeatureQuotaType

/**
 * Represents a generic quota request.
 *
 * @property quota The quota type to check.
 * @property requestId The ID of the request.
 */
data class FeatureQuotaRequest(
    val quota: FeatureQuotaType,
    val requestId: String,
)
