package ai.garrovio.sentinel.flag

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/**
 * Represents a generic feature flag.
 *
 * @property value Indicates whether the feature is enabled or not.
 */
@Serializable
@JvmInline
value class FeatureFlag(
    val value: Boolean,
) {

    /**
     * Value class equality uses the one Boolean, so these compare equal to any FeatureFlag built
     * with that value.
     */
    companion object {

        /**
         * Represents a disabled feature flag.
         */
        val DISABLED = FeatureFlag(false)

        /**
         * Represents an enabled feature flag.
         */
        val ENABLED = FeatureFlag(true)

    }

}
