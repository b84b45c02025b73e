/*
 * Shows a splash progress bar that an animator fills from 0 to 1000 over 2000 ms, then opens
 * MainActivity and finishes. The animator follows the activity lifecycle: it pauses in onPause,
 * resumes in onResume and is torn down in onDestroy.
 */
package com.belvelix.theme.june

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.widget.ProgressBar
import com.cuzn.ui.recoo.R
import common.android.ext.launchActivity
import androidx.appcompat.app.AppCompatActivity

class SplashActivity : AppCompatActivity() {
    lateinit var progress: ProgressBar

    /**
     * Built when the activity is constructed, but the update listener writes to the lateinit
     * progress field, so start must come after findViewById in onCreate. With the default
     * accelerate-decelerate interpolator the value is 500 at 1000 ms.
     */
    private val progressAnimator = ObjectAnimator.ofInt(START_PROGRESS, 1000).apply {
        duration = 2000

        this.addUpdateListener {
            progress.progress = it.animatedValue as Int
        }
        this.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            // Runs only on a natural finish, because onDestroy removes this listener before
            // cancelling.
            override fun onAnimationEnd(animator: Animator) {
                launchActivity(MainActivity::class.java)
                finish()
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        progress = findViewById(R.id.progress)
        progressAnimator.start()
    }

    companion object {
        const val START_PROGRESS = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners are removed before cancel because cancel also fires onAnimationEnd, which
        // would otherwise launch MainActivity from a destroyed activity.
        progressAnimator.removeAllListeners()
        progressAnimator.removeAllUpdateListeners()
        progressAnimator.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops the 2000 ms timer, so the jump to MainActivity does not happen while the
        // splash is in the background.
        progressAnimator.pause()
    }

    override fun onResume() {
        super.onResume()
        progressAnimator.resume()
    }
}
