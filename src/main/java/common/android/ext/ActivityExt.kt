/*
 * Starts cls with an explicit Intent from this context.
 */
package common.android.ext

import android.content.Context
import android.content.Intent

fun Context.launchActivity(cls: Class<*>) {
    startActivity(Intent(this, cls))
}
