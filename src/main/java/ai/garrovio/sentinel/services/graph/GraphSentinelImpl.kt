/*
 * Maps each graph permission to its own GraphFeatureFlag and reads it through the service's static
 * lookup. Nothing is stored, so a value can differ between two reads if the service's answer
 * changes.
 */
package ai.garrovio.sentinel.services.graph

import ai.garrovio.sentinel.FeatureFlagService
import ai.garrovio.sentinel.GraphFeatureFlag
import ai.garrovio.sentinel.flag.FeatureFlagRequest

/**
 * The service is the only dependency; all four getters share it and build a fresh
 * FeatureFlagRequest on each call.
 */
class GraphSentinelImpl(private val featureFlagService: FeatureFlagService): GraphSentinel {
    override val isAPITableNodeAllowed: Boolean get() =
        featureFlagService.getStaticFeatureFlag(FeatureFlagRequest(GraphFeatureFlag.API_TABLE_NODE_ALLOWED))

    override val isEnrichmentNodeAllowed: Boolean get() =
        featureFlagService.getStaticFeatureFlag(FeatureFlagRequest(GraphFeatureFlag.ENRICHMENT_NODE_ALLOWED))

    override val isRecipeAllowed: Boolean get() =
        featureFlagService.getStaticFeatureFlag(FeatureFlagRequest(GraphFeatureFlag.RECIPE_ALLOWED))

    override val isNodeHelpLinkAllowed: Boolean get() =
        featureFlagService.getStaticFeatureFlag(FeatureFlagRequest(GraphFeatureFlag.NODE_HELP_LINK_ALLOWED))
}
