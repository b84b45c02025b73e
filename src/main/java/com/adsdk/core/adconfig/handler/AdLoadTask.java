package com.adsdk.core.adconfig.handler;

import miqkx.gozv.inruk;

import pb.nzsc_2;
import pb.pm_.nzsc.gozv.kxvl_2;
import se.beldelix.gozv.co.handler.AdHandler;
import se.beldelix.gozv.co.handler.LoadAdCoroutineKt;

/**
 * Coroutine body that BlockingRunner starts: runs the handler's loadAdCoroutine to its end.
 */
@pb.pm_.nzsc.gozv.miqkx_2(
        c = "com.adsdk.core.adconfig.handler.AdLoadTask",
        f = "LoadAdCoroutine.kt",
        l = {},
        m = "invokeSuspend"
)
public final class AdLoadTask extends kxvl_2 implements pb.ajo.gozv.jm<inruk, pb.pm_.co<? super nzsc_2>, Object> {
    public final AdHandler handler;
    public int label;

    @Override
    public final Object gozv(inruk scope, pb.pm_.co<? super nzsc_2> completion) {
        return ((kxvl_2) (pb.pm_.co) miqkx(scope, completion)).vmka(nzsc_2.gozv);
    }

    // The first call runs the body; a second is its resumption after a suspension.
    @Override
    public final Object vmka(Object result) {
        nzsc.gozv.se.gozv.j(result);
        return this.label++ == 0 ? LoadAdCoroutineKt.loadAdCoroutine(this.handler, this) : nzsc_2.gozv;
    }

    @Override
    public final pb.pm_.co<nzsc_2> miqkx(Object value, pb.pm_.co<?> completion) {
        pb.ajo.no_f.co.co(completion, "completion");
        return (pb.pm_.co<nzsc_2>) (pb.pm_.co) new AdLoadTask(this.handler, completion);
    }

    public AdLoadTask(AdHandler handler, pb.pm_.co completion) {
        super(2, completion);
        this.handler = handler;
    }
}
