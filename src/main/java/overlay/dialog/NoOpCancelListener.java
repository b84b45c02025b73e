/*
 * A single shared cancel listener that ignores the event; the overlay dialog installs it alongside
 * setCancelable(false).
 */
package overlay.dialog;

import android.content.DialogInterface;

public final class NoOpCancelListener implements DialogInterface.OnCancelListener {

    public static final NoOpCancelListener INSTANCE = new NoOpCancelListener();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
