package com.belvelix.theme.june

import android.os.Bundle
import android.view.MotionEvent
import com.cuzn.ui.recoo.R
import androidx.appcompat.app.AppCompatActivity

/**
 * Hand guide shown over the overlay settings screen; a tap anywhere closes it.
 */
class HandActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hand)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        finish()
        return true
    }
}
