/*
 * Shows the bundled flows as a list of images and asks for the overlay permission. An observer on
 * SfApp.flows rebuilds the list from scratch on each update, and tapping an item opens
 * DetailActivity for that flow. Where overlays need a grant that is missing, the overlay alert
 * appears, and its OK action launches startHandCoroutine.
 */
package com.belvelix.theme.june

import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.LinearLayout
import com.cuzn.ui.recoo.R
import com.facebook.drawee.view.SimpleDraweeView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import overlay.dialog.showOverlayAlert
import overlay.dialog.startHandCoroutine
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val list = findViewById<LinearLayout>(R.id.list)
        // The list may be published after this screen opens.
        SfApp.flows.observe(this) { flows ->
            list.removeAllViews()
            // Because the list is cleared first, going from 5 flows to 2 leaves exactly 2 items.
            for (flow in flows) {
                // Inflated against list without attaching it, so item_flow's layout params apply
                // before addView.
                val item = layoutInflater.inflate(R.layout.item_flow, list, false) as SimpleDraweeView
                item.setImageURI("http://media.example/" + flow.img)
                item.setOnClickListener { DetailActivity.startDetail(this, flow) }
                list.addView(item)
            }
        }
        // canDrawOverlays exists from API 23 on; below that, the alert is never shown.
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(this)) {
            // GlobalScope is not cancelled when this screen is destroyed.
            showOverlayAlert { GlobalScope.launch { startHandCoroutine() } }
        }
    }
}
