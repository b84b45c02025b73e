/*
 * A full-width, non-cancelable dialog that asks for the overlay permission. It inflates a layout,
 * checks that six required views exist, wires the next button to OverlayPermissionClickListener
 * and wires the close icon to cancel(). The next-button listener stores a polling coroutine in
 * job, and cancel() stops that job if it is still active. Back presses are consumed and answered
 * with a short horizontal shake instead of closing the dialog.
 */
package overlay.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cuzn.ui.recoo.R;
import com.belvelix.theme.june.Flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import app.util.Dimensions;

public final class OverlayPermissionDialog extends Dialog {
    /**
     * Zero when bit 2 of defaultsMask is set, otherwise the theme argument.
     */
    public int theme;

    public OverlayPermissionDialog(Context context, int theme, Flow flow, Function0 onShown, int defaultsMask) {
        super(context);
        // set bits of defaultsMask mark arguments that fall back to their defaults
        this.theme = (defaultsMask & 2) != 0 ? 0 : theme;

        // Example: defaultsMask 6 sets bits 2 and 4, so theme becomes 0 and flow becomes null,
        // while onShown keeps its argument.
        this.flow = (defaultsMask & 4) != 0 ? null : flow;
        this.onShown = (defaultsMask & 8) != 0 ? null : onShown;
        View view = this.getLayoutInflater().inflate(R.layout.layout_dialo, null, false);

        // id of the first required view that the layout lacks
        int missingId = R.id.dialog;
        if (view.findViewById(R.id.dialog) != null) {
            missingId = R.id.toastBgIv;
            if (view.findViewById(R.id.toastBgIv) != null) {
                missingId = R.id.toastCloseIv;
                ImageView closeView = view.findViewById(R.id.toastCloseIv);
                if (closeView != null) {
                    missingId = R.id.toastF;
                    if (view.findViewById(R.id.toastF) != null) {
                        missingId = R.id.toastNextTv;
                        TextView nextView = view.findViewById(R.id.toastNextTv);
                        if (nextView != null) {
                            missingId = R.id.toastS;
                            if (view.findViewById(R.id.toastS) != null) {
                                missingId = R.id.topLayout;
                                if (view.findViewById(R.id.topLayout) != null) {
                                    // The root view must be a ConstraintLayout, or this cast
                                    // fails.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    this.viewRoot = root;
                                    nextView.setOnClickListener(new OverlayPermissionClickListener(this, context));
                                    // Together with the no-op cancel listener and
                                    // setCanceledOnTouchOutside(false), this keeps outside taps
                                    // from closing the dialog; the close icon closes it through
                                    // cancel().
                                    this.setCancelable(false);
                                    this.setOnCancelListener(NoOpCancelListener.INSTANCE);
                                    closeView.setOnClickListener(new CancelClickListener(this));
                                    this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    this.setContentView(root);
                                    this.setCanceledOnTouchOutside(false);
                                    // The dialog spans the full window width.
                                    this.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent; the message carries that view's resource
        // name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    /**
     * Optional; the next-button listener runs it after starting its coroutines.
     */
    public final Function0<Unit> onShown;
    @Override
    public void cancel() {
        // super.cancel() closes the dialog and calls the cancel listener, which here does nothing.
        super.cancel();
        // job stays null until the next button is tapped, and is acted on only when isActive()
        // returns true.
        Job job = this.job;
        if (job != null && job.isActive()) {
            Job activeJob = this.job;
            if (activeJob != null) {
                activeJob.cancel(null);
            }
        }
    }
    /**
     * OverlayPermissionClickListener writes this on each tap of the next button, cancelling the
     * previous job before replacing it.
     */
    public Job job;
    public final Flow flow;


    public View viewRoot;
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every key other than back gets the default handling.
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        } else {
            // back is swallowed: the dialog shakes instead of closing
            ObjectAnimator shake = ObjectAnimator.ofFloat(this.viewRoot, View.TRANSLATION_X,
                    new float[]{Dimensions.dp(-3), Dimensions.dp(3)});
            // Runs two cycles over 200 ms. The offset is dp(-3) plus dp(6) times a sine that runs
            // from -1 to 1, so the view swings between dp(-9) and dp(3).
            shake.setInterpolator(new CycleInterpolator(2.0F));
            shake.setDuration(200L);
            shake.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    // Whole cycles end the fraction at 0, leaving the view at dp(-3); this eases
                    // it back to 0.
                    viewRoot.animate().translationX(0.0F).setDuration(50L).start();
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }

                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }
            });
            shake.start();
            // Returning true consumes the back key, so the dialog stays open.
            return true;
        }
    }

}
