/*
 * A click listener that dismisses the held dialog, opens the system screen for granting this app
 * the draw-over-other-apps permission, then runs an optional callback.
 */
package overlay.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

import app.util.StringBuilders;
import kotlin.jvm.functions.Function0;

public final class DialogOkClickListener implements View.OnClickListener {

    public final DialogHolder holder;
    public final Context context;
    public final Function0 callback;

    @Override
    public final void onClick(View view) {
        AlertDialog dialog = this.holder.dialog;
        // The holder's dialog must already be set, or this call fails.
        dialog.dismiss();
        DialogHolder dialogHolder = this.holder;
        Context context = this.context;
        Objects.requireNonNull(dialogHolder);
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        // The URI has the form package: followed by the app's package name, which points the
        // settings screen at this app.
        intent.setData(Uri.parse(StringBuilders.of("package:").append(context.getPackageName()).toString()));
        context.startActivity(intent);
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }

    public DialogOkClickListener(DialogHolder holder, Context context, Function0 callback) {
        this.holder = holder;
        this.context = context;
        this.callback = callback;
    }
}
