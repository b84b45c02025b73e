package app.common.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import se.beldelix.gozv.util.StartActivityCoroutine

/**
 * Starts the activity from the application context on the main thread.
 */
@Suppress("UNCHECKED_CAST")
fun CoroutineScope.startActivity(activity: Class<*>) {
    launch(Dispatchers.Main, block = StartActivityCoroutine(activity, null, null) as suspend CoroutineScope.() -> Unit)
}
