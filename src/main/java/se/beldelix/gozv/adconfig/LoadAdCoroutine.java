/*
 * Suspend lambda that starts a manager's waterfall by calling loadNextAd with BlockingRunner, so
 * the first handler loads blocking on whichever thread runs the coroutine.
 */
package se.beldelix.gozv.adconfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;


@DebugMetadata(
    c = "com.example.sdk.ad.AdRequest$loadAd$1",
    f = "AdRequest.kt",
    l = {},
    m = "invokeSuspend"
)
public final class LoadAdCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The manager whose queue every run advances.
    public final AdRequestManager adRequest;

    public LoadAdCoroutine(AdRequestManager request, Continuation completion) {
        // Arity 2 matches the scope and continuation parameters of invoke.
        super(2, completion);
        this.adRequest = request;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Each launch gets a fresh instance that shares the same manager.
        return (Continuation<Unit>) (Continuation) new LoadAdCoroutine(this.adRequest, completion);
    }

    @Override
    public final Object invoke(CoroutineScope instance, Continuation<? super Unit> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        AdRequestManager request = this.adRequest;
        completion.getContext();
        Unit result = Unit.INSTANCE;
        ResultKt.throwOnFailure(result);
        // Direct invoke calls loadNextAd at once, bypassing invokeSuspend.
        AdRequestManager.loadNextAd(request, BlockingRunner.instance);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any load starts.
        ResultKt.throwOnFailure(result);
        AdRequestManager.loadNextAd(this.adRequest, BlockingRunner.instance);
        return Unit.INSTANCE;
    }
}
