/*
 * Graph permissions for API table nodes, enrichment nodes, recipes and node help links, as
 * booleans.
 */
package ai.garrovio.sentinel.services.graph

import ai.garrovio.sentinel.Sentinel

interface GraphSentinel : Sentinel {
    val isAPITableNodeAllowed: Boolean
    val isEnrichmentNodeAllowed: Boolean
    val isRecipeAllowed: Boolean
    val isNodeHelpLinkAllowed: Boolean
}
