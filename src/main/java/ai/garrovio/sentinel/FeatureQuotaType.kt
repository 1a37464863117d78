/*
 * Marker interface with no members, implemented by GPTFeatureQuota.
 */
package ai.garrovio.sentinel

interface FeatureQuotaType
