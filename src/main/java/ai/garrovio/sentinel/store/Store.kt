/*
 * Contract for keeping one entity of type T: save writes it, load reads it or returns null, and
 * remove clears it.
 */
package ai.garrovio.sentinel.store

interface Store<T> {
    fun save(entity: T)

    fun load(): T?

    fun remove()
}
