/*
 * Polls, on the receiver dialog, until the app may draw overlays. It then calls onShown on the
 * main thread and starts MainActivity or DetailActivity depending on theme. Finally it cancels the
 * given scope. Checks start after 500 ms and repeat every 30 ms.
 */
package overlay.dialog

import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.adsdk.core.AdApplication
import com.belvelix.theme.june.DetailActivity
import com.belvelix.theme.june.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun OverlayPermissionDialog.overlayLooperCoroutine(scope: CoroutineScope) {
    delay(500)
    // 轮询悬浮窗权限，授权后打开页面并取消轮询
    repeat(Int.MAX_VALUE) {
        delay(30)
        // Before API 23 there is no runtime overlay grant, so the first check already succeeds.
        val result = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || Settings.canDrawOverlays(AdApplication.getAppContext())
        if (result) {
            delay(200)
            withContext(Dispatchers.Main) {
                onShown?.invoke()
                this@overlayLooperCoroutine.cancel()
                // A theme of zero opens MainActivity; any other value opens DetailActivity with
                // flow.
                if (theme == 0) {
                    val msgIntent = Intent(AdApplication.getAppContext(), MainActivity::class.java)
                    msgIntent.action = Intent.ACTION_MAIN
                    msgIntent.addCategory(Intent.CATEGORY_DEFAULT)
                    msgIntent.addCategory(context.packageName)
                    // NEW_TASK lets the application context start an activity. CLEAR_TOP finishes
                    // activities stacked above an existing instance in that task.
                    msgIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    msgIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(msgIntent)
                } else {
                    val intent = Intent(
                        AdApplication.getAppContext(),
                        DetailActivity::class.java
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("canToResult", true)
                    intent.putExtra("data", flow)
                    context.startActivity(intent)
                }
            }
            // If this loop runs inside scope, the next delay throws CancellationException. That
            // ends polling, so the launch happens only once.
            scope.cancel()
        }
    }
}
