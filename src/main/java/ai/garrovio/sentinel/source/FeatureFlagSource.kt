/*
 * Declares a suspending lookup of a feature's flag, which may return null.
 */
package ai.garrovio.sentinel.source

import ai.garrovio.sentinel.FeatureType
import ai.garrovio.sentinel.flag.FeatureFlag

interface FeatureFlagSource<in T: FeatureType> {

    suspend fun getFeatureFlag(request: T): FeatureFlag?
}
