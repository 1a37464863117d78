/*
 * Holds a serializable map from feature type to flag as an inline value class, with indexed
 * lookup.
 */
package ai.garrovio.sentinel

import ai.garrovio.sentinel.flag.FeatureFlag

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class StaticFeatureFlags(
    val staticFeatureFlags: Map<FeatureType, FeatureFlag>
) {
    /**
     * Returns null when the map has no entry for the type.
     */
    operator fun get(featureType: FeatureType): FeatureFlag? = staticFeatureFlags[featureType]
}
