package app.common.ext

import kotlinx.coroutines.CoroutineScope
import miqkx.gozv.gozv.pb_2
import se.beldelix.gozv.util.StartActivityCoroutine

/**
 * Starts the activity from the application context on the main thread.
 */
fun CoroutineScope.startActivity(activity: Class<*>) {
    nzsc.gozv.se.gozv.svfp(this, pb_2.no_f, null, StartActivityCoroutine(activity, null, null), 2, null)
}
