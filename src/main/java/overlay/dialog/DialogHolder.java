/*
 * A mutable box through which separate listeners reach the same AlertDialog.
 */
package overlay.dialog;

import android.app.AlertDialog;

public final class DialogHolder {

    public AlertDialog dialog;
}
