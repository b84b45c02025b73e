/*
 * Coroutine body that sends one "load error" report. The report is a map with two entries: "ad
 * type" holds the handler config's adType and "error msg" holds the message. The map is passed to
 * kn_.jm.gozv.no_f.gozv. When the coroutine is launched, the coroutine machinery calls create to
 * get a copy bound to the real completion, then resumes that copy, which runs invokeSuspend.
 * invoke is the path for a direct call. Neither path suspends, so each one finishes in a single
 * step.
 */
package se.beldelix.gozv.co.handler;

import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;


@DebugMetadata(
        c = "tech.caldania.sdk.ad.handler.AdHandler$init$5$1",
        f = "AdHandler.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LoadErrorLogger extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String errorMsg;
    public final LoadErrorHandler loadHandler;

    // This method and invokeSuspend build and send the same event with the same two fields, so a
    // change to one must be made in the other too.
    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        LoadErrorHandler loadHandler = this.loadHandler;
        String errorMsg = this.errorMsg;
        completion.getContext();
        Unit unit = Unit.INSTANCE;
        // Unit is never a failure result, so this call never throws.
        ResultKt.throwOnFailure(unit);
        Map event = MapsKt.mapOf(new Pair[]{new Pair<>("ad type", loadHandler.adConfig.adType), new Pair<>("error msg", errorMsg)});
        kn_.jm.gozv.no_f.gozv("load error", event);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resume value carries a failure; otherwise the report is built and
        // sent.
        ResultKt.throwOnFailure(result);
        Map event = MapsKt.mapOf(new Pair[]{new Pair<>("ad type", this.loadHandler.adConfig.adType), new Pair<>("error msg", errorMsg)});
        kn_.jm.gozv.no_f.gozv("load error", event);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Builds a new instance with the same handler and message so that the launched copy has
        // its own completion.
        LoadErrorLogger logger = new LoadErrorLogger(loadHandler, errorMsg, completion);
        return (Continuation<Unit>) (Continuation) logger;
    }

    public LoadErrorLogger(LoadErrorHandler loadHandler, String errorMsg, Continuation completion) {
        super(2, completion);
        this.loadHandler = loadHandler;
        this.errorMsg = errorMsg;
    }
}
