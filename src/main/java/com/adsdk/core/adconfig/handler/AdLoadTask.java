/*
 * A suspend lambda whose body calls LoadAdCoroutineKt.loadAdCoroutine with its handler. invoke
 * makes a fresh copy through create, bound to the completion, and runs invokeSuspend on it, so
 * each start has its own label. The loader's return value, which may be the suspension marker,
 * passes straight through to the caller.
 */
package com.adsdk.core.adconfig.handler;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import se.beldelix.gozv.co.handler.AdHandler;
import se.beldelix.gozv.co.handler.LoadAdCoroutineKt;

/**
 * Coroutine body that BlockingRunner starts: runs the handler's loadAdCoroutine to its end.
 */
@DebugMetadata(
        c = "com.adsdk.core.adconfig.handler.AdLoadTask",
        f = "LoadAdCoroutine.kt",
        l = {},
        m = "invokeSuspend"
)
public final class AdLoadTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The handler is carried into every copy that create makes.
    public final AdHandler handler;
    // label is 0 before the body runs; each invokeSuspend call moves it on.
    public int label;

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // The scope argument is accepted but only the completion reaches the new copy.
        return ((AdLoadTask) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    // The first call runs the body; a second is its resumption after a suspension.
    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result throws here, before label changes.
        ResultKt.throwOnFailure(result);
        return this.label++ == 0 ? LoadAdCoroutineKt.loadAdCoroutine(this.handler, this) : Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A null completion is rejected before any copy is made.
        Intrinsics.checkNotNullParameter(completion, "completion");
        // value is ignored: only the handler is copied.
        return (Continuation<Unit>) (Continuation) new AdLoadTask(this.handler, completion);
    }

    public AdLoadTask(AdHandler handler, Continuation completion) {
        // Arity 2 matches the Function2 of scope and continuation.
        super(2, completion);
        this.handler = handler;
    }
}
