/*
 * Answers each connector switch by asking the feature flag service for a static flag, wrapping the
 * matching ConnectorFeatureFlag in a FeatureFlagRequest.
 */
package ai.garrovio.sentinel.services.connectors

import ai.garrovio.sentinel.ConnectorFeatureFlag
import ai.garrovio.sentinel.FeatureFlagService
import ai.garrovio.sentinel.flag.FeatureFlagRequest

class ConnectorSentinelImpl(private val featureFlagService: FeatureFlagService): ConnectorSentinel {
    /**
     * This custom getter has no backing field, so every read queries the service again.
     */
    override val isConnectorsAvailable: Boolean get() =
        featureFlagService.getStaticFeatureFlag(FeatureFlagRequest(ConnectorFeatureFlag.CONNECTORS_AVAILABLE))

    override val isFivetranEnabled: Boolean get() =
        featureFlagService.getStaticFeatureFlag(FeatureFlagRequest(ConnectorFeatureFlag.FIVETRAN_ENABLED))
}
