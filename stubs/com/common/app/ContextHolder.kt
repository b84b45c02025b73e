// Stand-in for the outside app-context holder.
package com.common.app

import android.content.Context

object ContextHolder {
    lateinit var context: Context
}
