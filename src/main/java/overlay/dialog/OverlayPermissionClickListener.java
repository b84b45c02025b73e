/*
 * A click listener for the overlay dialog's next button that opens the overlay-permission settings
 * for this app, launches two GlobalScope coroutines and logs the step once. One of those
 * coroutines is stored in the dialog's job field so that cancel() can stop it, and the dialog's
 * onShown callback runs last.
 */
package overlay.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

import se.beldelix.gozv.util.AdEventTracker;
import se.beldelix.gozv.util.UserPathLogger;
import app.util.StringBuilders;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class OverlayPermissionClickListener implements View.OnClickListener {
    public final OverlayPermissionDialog dialog;

    public final Context context;

    @Override
    public final void onClick(View it) {
        Context context = this.context;
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        // Uses the same package URI form as DialogOkClickListener: package: followed by the app's
        // package name.
        intent.setData(Uri.parse(StringBuilders.of("package:").append(context.getPackageName()).toString()));
        context.startActivity(intent);
        // This coroutine is not kept, so cancel() on the dialog cannot reach it.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartHandCoroutine(null));
        // The first argument is the key handed to runOnce along with the path logger.
        AdEventTracker.INSTANCE.runOnce("user pathoverlay setting", new UserPathLogger("user path", "overlay setting"));
        OverlayPermissionDialog overlayDialog = dialog;
        Objects.requireNonNull(overlayDialog);
        // Stored so OverlayPermissionDialog.cancel() can act on it; a job from an earlier tap is
        // cancelled first, so only this one polls.
        if (overlayDialog.job != null) {
            overlayDialog.job.cancel(null);
        }
        overlayDialog.job = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OverlayLooperCoroutine(overlayDialog, null));
        // Runs after both coroutines are launched; a null onShown is skipped.
        Function0<Unit> onShown = dialog.onShown;
        if (onShown != null) {
            onShown.invoke();
        }
    }

    public OverlayPermissionClickListener(OverlayPermissionDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }
}
