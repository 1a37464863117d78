package ai.garrovio.sentinel.flag

import ai.garrovio.sentinel.FeatureType
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/**
 * Represents a generic feature flag request.
 *
 * @property feature The feature to check the flag for.
 */
@Serializable
@JvmInline
value class FeatureFlagRequest(
    val feature: FeatureType,
)
