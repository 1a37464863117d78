@file:JvmName("SyncServerSentinelKt")

package ai.garrovio.sentinel.services.sync

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Starts false, so until set only agents count as active.
 */
val userIsAuthorizedCheck: AtomicBoolean = AtomicBoolean(false)

/**
 * Atomic so that writes from any thread are visible to readers.
 */
val isAgent: AtomicBoolean = AtomicBoolean(false)
