// Stand-in for the application's coroutine helpers: the dispatcher and scope builder this library uses.
package ai.garrovio.tools.coroutines

import io.github.oshai.kotlinlogging.KLogger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

val APP_DISPATCHERS_SHORT_TERM_TASK: CoroutineContext = Dispatchers.Default

fun buildAppDefaultCoroutineScope(
    loggingName: String,
    logger: KLogger,
    context: CoroutineContext,
): CoroutineScope = CoroutineScope(
    context + SupervisorJob() + CoroutineName(loggingName) +
        CoroutineExceptionHandler { _, error -> logger.error(error) { "$loggingName failed" } }
)
