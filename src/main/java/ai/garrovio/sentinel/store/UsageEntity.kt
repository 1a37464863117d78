/*
 * Serializable inline wrapper around an integer usage value, which defaults to zero when none is
 * given.
 */
package ai.garrovio.sentinel.store

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class UsageEntity(
    val value: Int = 0,
)
