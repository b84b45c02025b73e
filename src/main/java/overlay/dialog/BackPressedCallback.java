/*
 * A back-press callback that dismisses the AlertDialog held in the shared DialogHolder, so the
 * holder's dialog must be set before back is pressed while the callback is enabled.
 */
package overlay.dialog;

import android.app.AlertDialog;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

public final class BackPressedCallback extends OnBackPressedCallback {

    public BackPressedCallback(boolean enabled, DialogHolder holder, OnBackPressedDispatcher dispatcher) {
        super(enabled);
        this.holder = holder;
    }

    public final DialogHolder holder;

    @Override
    public void handleOnBackPressed() {
        AlertDialog dialog = this.holder.dialog;
        dialog.dismiss();
    }
}
