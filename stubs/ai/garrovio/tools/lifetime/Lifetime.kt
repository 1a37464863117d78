// Stand-in for the application's lifetime: actions that run once when it is terminated.
package ai.garrovio.tools.lifetime

import java.util.concurrent.CopyOnWriteArrayList

class Lifetime {
    private val terminationActions = CopyOnWriteArrayList<() -> Unit>()

    fun onTermination(action: () -> Unit) {
        terminationActions.add(action)
    }

    fun terminate() {
        terminationActions.forEach { it() }
        terminationActions.clear()
    }
}
