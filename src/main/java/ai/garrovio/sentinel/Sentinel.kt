/*
 * Declares an empty interface with no members, usable only as a type.
 */
package ai.garrovio.sentinel

interface Sentinel
