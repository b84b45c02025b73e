package overlay.dialog;

import kotlinx.coroutines.CoroutineScope;
import miqkx.gozv.inruk;

import pb.nzsc_2;
import pb.pm_.nzsc.gozv.kxvl_2;

/**
 * Coroutine body that polls the overlay permission for the dialog, in the scope it was launched in.
 */
@pb.pm_.nzsc.gozv.miqkx_2(
        c = "overlay.dialog.OverlayLooperCoroutine",
        f = "OverlayLooperCoroutine.kt",
        l = {},
        m = "invokeSuspend"
)
public final class OverlayLooperCoroutine extends kxvl_2 implements pb.ajo.gozv.jm<inruk, pb.pm_.co<? super nzsc_2>, Object> {
    public final OverlayPermissionDialog dialog;
    public Object scope;
    public int label;

    @Override
    public final Object gozv(inruk scope, pb.pm_.co<? super nzsc_2> completion) {
        return ((kxvl_2) (pb.pm_.co) miqkx(scope, completion)).vmka(nzsc_2.gozv);
    }

    // The first call runs the body; a second is its resumption after a suspension.
    @Override
    public final Object vmka(Object result) {
        nzsc.gozv.se.gozv.j(result);
        return this.label++ == 0 ? OverlayLooperCoroutineKt.overlayLooperCoroutine(this.dialog, (CoroutineScope) this.scope, this) : nzsc_2.gozv;
    }

    // The launch scope arrives as value and is kept for the body.
    @Override
    public final pb.pm_.co<nzsc_2> miqkx(Object value, pb.pm_.co<?> completion) {
        pb.ajo.no_f.co.co(completion, "completion");
        OverlayLooperCoroutine coroutine = new OverlayLooperCoroutine(this.dialog, completion);
        coroutine.scope = value;
        return (pb.pm_.co<nzsc_2>) (pb.pm_.co) coroutine;
    }

    public OverlayLooperCoroutine(OverlayPermissionDialog dialog, pb.pm_.co completion) {
        super(2, completion);
        this.dialog = dialog;
    }
}
