/*
 * Shows at most four flows as tappable images, then fades the over view in over one second with
 * OvActivity's listener attached. flows is computed once, at construction, from the current value
 * of SfApp.flows. A null value gives an empty list, and with fewer than four flows the remaining
 * item views get no image and no listener.
 */
package com.belvelix.theme.june

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import com.cuzn.ui.recoo.R
import com.facebook.drawee.view.SimpleDraweeView
import overlay.dialog.OvAnimationListener
import androidx.appcompat.app.AppCompatActivity

class OvActivity : AppCompatActivity() {
    /**
     * The four flows shown, read by unnamed.DetailClickListener by position.
     */
    val flows: List<Flow> = SfApp.flows.value.orEmpty().take(4)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ov)
        // Flow i goes into ov_item i, so the order here must match the item ids.
        val items = intArrayOf(R.id.ov_item0, R.id.ov_item1, R.id.ov_item2, R.id.ov_item3)
        flows.forEachIndexed { i, flow ->
            val item = findViewById<SimpleDraweeView>(items[i])
            item.setImageURI("http://media.example/" + flow.img)
            // The listener receives the index and this activity, so it can read flows[i] back.
            item.setOnClickListener(unnamed.DetailClickListener(i, this))
        }
        // The listener hides over and shows cl_container once this ends.
        ObjectAnimator.ofFloat(findViewById(R.id.over), View.ALPHA, 0f, 1f).apply {
            // The fade lasts 1000 ms; the panel change waits until it has ended.
            duration = 1000
            addListener(OvAnimationListener(this@OvActivity))
            start()
        }
    }
}
