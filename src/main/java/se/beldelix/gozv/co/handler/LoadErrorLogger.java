package se.beldelix.gozv.co.handler;

import java.util.Map;

import miqkx.gozv.inruk;

import pb.nzsc_2;

/**
 * Coroutine body started by LoadErrorHandler. It reports a "load error" event carrying the ad type
 * and the error message.
 */
@pb.pm_.nzsc.gozv.miqkx_2(
        c = "tech.caldania.sdk.ad.handler.AdHandler$init$5$1",
        f = "AdHandler.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LoadErrorLogger extends pb.pm_.nzsc.gozv.kxvl_2
        implements pb.ajo.gozv.jm<inruk, pb.pm_.co<? super nzsc_2>, Object> {
    public final String errorMsg;
    public final LoadErrorHandler loadHandler;

    // This method and vmka build and send the same event with the same two fields, so a change to
    // one must be made in the other too.
    @Override
    public final Object gozv(inruk scope, pb.pm_.co<? super nzsc_2> completion) {
        pb.ajo.no_f.co.co(completion, "completion");
        LoadErrorHandler loadHandler = this.loadHandler;
        String errorMsg = this.errorMsg;
        completion.co();
        nzsc_2 unit = nzsc_2.gozv;
        nzsc.gozv.se.gozv.j(unit);
        Map event = pb.pb.no_f.gozv(new pb.co[]{new pb.co<>("ad type", loadHandler.adConfig.adType), new pb.co<>("error msg", errorMsg)});
        kn_.jm.gozv.no_f.gozv("load error", event);
        return unit;
    }

    @Override
    public final Object vmka(Object result) {
        nzsc.gozv.se.gozv.j(result);
        Map event = pb.pb.no_f.gozv(new pb.co[]{new pb.co<>("ad type", this.loadHandler.adConfig.adType), new pb.co<>("error msg", errorMsg)});
        kn_.jm.gozv.no_f.gozv("load error", event);
        return nzsc_2.gozv;
    }

    // Returns a fresh instance with the same handler and message, so each run gets its own
    // completion.
    @Override
    public final pb.pm_.co<nzsc_2> miqkx(Object value, pb.pm_.co<?> completion) {
        pb.ajo.no_f.co.co(completion, "completion");
        LoadErrorLogger logger = new LoadErrorLogger(loadHandler, errorMsg, completion);
        return (pb.pm_.co<nzsc_2>) (pb.pm_.co) logger;
    }

    public LoadErrorLogger(LoadErrorHandler loadHandler, String errorMsg, pb.pm_.co completion) {
        super(2, completion);
        this.loadHandler = loadHandler;
        this.errorMsg = errorMsg;
    }
}
