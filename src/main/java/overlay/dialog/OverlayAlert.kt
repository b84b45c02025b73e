package overlay.dialog

import android.app.AlertDialog
import androidx.activity.ComponentActivity
import com.cuzn.ui.recoo.R

/**
 * Asks for the overlay permission. Back goes to the screen's dispatcher, whose callback dismisses
 * the dialog; OK opens the overlay setting and then runs callback.
 */
fun ComponentActivity.showOverlayAlert(callback: (() -> Unit)?): AlertDialog {
    val holder = DialogHolder()
    val dialog = AlertDialog.Builder(this)
        .setMessage(R.string.overlay_alert)
        .setPositiveButton(android.R.string.ok, null)
        .setCancelable(false)
        .create()
    holder.dialog = dialog
    val backCallback = BackPressedCallback(true, holder, onBackPressedDispatcher)
    onBackPressedDispatcher.addCallback(backCallback)
    dialog.setOnDismissListener(DismissResetListener(backCallback))
    dialog.show()
    // The button exists only after show().
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(DialogOkClickListener(holder, this, callback))
    return dialog
}
