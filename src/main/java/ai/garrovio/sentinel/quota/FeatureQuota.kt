package ai.garrovio.sentinel.quota

/**
 * Represents a generic quota.
 *
 * @property currentUsage The current usage of the quota.
 * @property maxQuantity The maximum quantity allowed for the quota.
 */
data class FeatureQuota(
    val currentUsage: Int,
    val maxQuantity: Int,
) {

    /**
     * Checks if the quota usage is within the maximum quantity.
     *
     * @return `true` if the quota usage is available, `false` otherwise.
     */
    fun isAvailable(): Boolean {
        // Usage equal to the maximum still counts as available, so ZERO (0 of 0) is available.
        // Only usage above maxQuantity is exceeded.
        return currentUsage <= maxQuantity
    }

    /**
     * Checks if the quota usage exceeds the maximum quantity.
     *
     * @return `true` if the quota usage is exceeded, `false` otherwise.
     */
    fun isExceeded(): Boolean {
        return !isAvailable()
    }

    /**
     * An Int can never exceed Int.MAX_VALUE, so a quota with UNLIMITED's maximum is never
     * exceeded.
     */
    companion object {

        /**
         * Represents an unlimited quota.
         */
        val UNLIMITED = FeatureQuota(
            currentUsage = 0,
            maxQuantity = Int.MAX_VALUE,
        )

        /**
         * Represents a zero quota.
         */
        val ZERO = FeatureQuota(
            currentUsage = 0,
            maxQuantity = 0,
        )

    }

}
