/*
 * When the animation on OvActivity ends, hides the over image and shows cl_container after a 200
 * ms delay on the main thread. Start, cancel and repeat events do nothing.
 */
package overlay.dialog

import android.animation.Animator
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cuzn.ui.recoo.R
import com.belvelix.theme.june.OvActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OvAnimationListener(val activity: OvActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {

    }

    override fun onAnimationEnd(animator: Animator) {
        // Animator also calls onAnimationEnd after a cancel, so a cancelled animation reveals the
        // container too. GlobalScope keeps the delayed change alive even if the activity finishes.
        GlobalScope.launch(Dispatchers.Main) {
            // 延时显示页面
            delay(200)
            activity.findViewById<ImageView>(R.id.over).visibility = View.GONE
            activity.findViewById<ConstraintLayout>(R.id.cl_container).visibility = View.VISIBLE
        }
    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {

    }
}
