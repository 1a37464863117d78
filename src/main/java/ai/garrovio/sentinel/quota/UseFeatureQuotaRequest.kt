package ai.garrovio.sentinel.quota

/**
 * Represents a generic quota usage request.
 *
 * @property featureQuotaRequest The quota request to check.
 * @property quantity The quantity to use.
 */
data class UseFeatureQuotaRequest(
    val featureQuotaRequest: FeatureQuotaRequest,
    val quantity: Int,
)
