/*
 * Sets up the app process: it stores a static application reference, initializes Fresco and
 * ContextHolder, then parses a bundled JSON list of Flow on an IO thread and publishes it through
 * a LiveData on the main thread. Shared preferences are created lazily from the stored context, so
 * they may be read only after onCreate has run.
 */
package com.belvelix.theme.june

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.adsdk.core.AdApplication
import com.common.app.ContextHolder
import com.cuzn.ui.recoo.R
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SfApp : AdApplication() {
    companion object {
        /**
         * Holds no value until the background parse finishes, so observers receive the list some
         * time after startup.
         */
        val flows = MutableLiveData<List<Flow>>()
        lateinit var context: Application

        /**
         * PrefsSupplier reads the lateinit context, so reading preferences before onCreate assigns
         * it throws UninitializedPropertyAccessException.
         */
        private val prefs by lazy(PrefsSupplier)

        val preferences: SharedPreferences
            get() = prefs
    }

    object PrefsSupplier : () -> SharedPreferences {
        override fun invoke() = context.getSharedPreferences("llgio", Context.MODE_PRIVATE)
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        Fresco.initialize(this)
        ContextHolder.context = this
        // Parse the bundled flow list off the main thread, then publish it on the main thread
        GlobalScope.launch(Dispatchers.IO) {
            val buffer = resources.openRawResource(R.raw.recoo).bufferedReader().readText()
            // The anonymous TypeToken keeps the generic element type, so Gson builds Flow objects
            // rather than plain maps.
            val list = Gson().fromJson<ArrayList<Flow>>(buffer, object : TypeToken<ArrayList<Flow>>() {}.type)
            withContext(Dispatchers.Main) {
                flows.value = list
            }
        }
    }
}
