/*
 * Narrows the generic Store contract to persisting the wrapped usage integer.
 */
package ai.garrovio.sentinel.store

interface RestrictionStore : Store<UsageEntity>
