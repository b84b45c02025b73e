package overlay.dialog;

import android.content.DialogInterface;

/**
 * Disables the owning back callback on every dismiss of the dialog it is set on.
 */
public final class DismissResetListener implements DialogInterface.OnDismissListener {

    public final BackPressedCallback owner;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // stop handling back presses once the dialog is gone
        this.owner.setEnabled(false);
    }

    public DismissResetListener(BackPressedCallback owner) {
        this.owner = owner;
    }
}
