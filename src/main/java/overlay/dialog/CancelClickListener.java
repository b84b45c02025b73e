/*
 * A click listener that calls cancel() on the given overlay dialog, which also stops the dialog's
 * polling job when that job is active.
 */
package overlay.dialog;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {

    public final OverlayPermissionDialog dialog;

    public CancelClickListener(OverlayPermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.cancel();
    }
}
