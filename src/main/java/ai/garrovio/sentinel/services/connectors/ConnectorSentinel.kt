/*
 * Connector feature switches, exposed as booleans on top of the Sentinel contract.
 */
package ai.garrovio.sentinel.services.connectors

import ai.garrovio.sentinel.Sentinel

interface ConnectorSentinel : Sentinel {
    val isConnectorsAvailable: Boolean
    val isFivetranEnabled: Boolean
}
