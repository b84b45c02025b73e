/*
 * Connects download events to the views of DetailActivity. onProgress turns byte counts into a
 * percentage on the progress bar. onComplete replaces the download panel with the apply panel,
 * makes fl_click accept taps and plays the downloaded file half a second later. onStart and
 * onCancel leave the views unchanged.
 */
package overlay.dialog

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cuzn.ui.recoo.R
import com.belvelix.theme.june.DetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.download.core.callback.DownloadListener
import lib.download.core.log.DownloadLog
import lib.download.core.task.DownloadTask

class DownloadCallback(val activity: DetailActivity) : DownloadListener<String>() {
    override fun onStart(task: DownloadTask) {

    }

    override fun onCancel() {

    }

    override fun onProgress(current: Long, total: Long, finished: Boolean) {

        // Multiplies before dividing so the integer percentage keeps its precision: 2500 of 10000
        // gives 25. total must be nonzero, because Long division by zero throws.
        val progress: Int = (current * 100 / total).toInt()
        DownloadLog.d(progress.toString())
        activity.findViewById<ProgressBar>(R.id.progress).progress = progress
        if (finished) {
            DownloadLog.d("$progress   ------ 下载完成")
        }
    }

    override fun onComplete(path: String) {
        Log.e("onComplete", path)
        // Sets 100 explicitly because the last progress value can be truncated below it, as 9999
        // of 10000 gives 99.
        activity.findViewById<ProgressBar>(R.id.progress).progress = 100
        activity.findViewById<ConstraintLayout>(R.id.cl_download).visibility = View.GONE
        activity.findViewById<ConstraintLayout>(R.id.cl_apply).visibility = View.VISIBLE
        activity.findViewById<TextView>(R.id.tv_apply).text =
            activity.getString(R.string.tv_apply)
        activity.findViewById<FrameLayout>(R.id.fl_click).isClickable = true
        // playVideo runs on the main thread 500 ms after the panel swap. The job lives in
        // GlobalScope, so it is not cancelled when the activity finishes.
        GlobalScope.launch(Dispatchers.Main) {
            delay(500)
            activity.playVideo(path)
        }

    }
}
