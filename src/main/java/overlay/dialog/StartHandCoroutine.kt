/*
 * Waits 200 ms, then opens HandActivity through the startActivity extension on the receiver scope.
 */
package overlay.dialog

import app.common.ext.startActivity
import com.belvelix.theme.june.HandActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.startHandCoroutine() {
    delay(200)
    startActivity(HandActivity::class.java)
}
