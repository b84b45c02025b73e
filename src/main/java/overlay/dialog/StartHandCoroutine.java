package overlay.dialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;


/**
 * Coroutine body that opens the hand guide, in the scope it was launched in.
 */
@DebugMetadata(
        c = "overlay.dialog.StartHandCoroutine",
        f = "StartHandCoroutine.kt",
        l = {},
        m = "invokeSuspend"
)
public final class StartHandCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public Object scope;
    public int label;

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((StartHandCoroutine) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    // The first call runs the body; a second is its resumption after a suspension.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return this.label++ == 0 ? StartHandCoroutineKt.startHandCoroutine((CoroutineScope) this.scope, this) : Unit.INSTANCE;
    }

    // The launch scope arrives as value and is kept for the body.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        StartHandCoroutine coroutine = new StartHandCoroutine(completion);
        coroutine.scope = value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    public StartHandCoroutine(Continuation completion) {
        super(2, completion);
    }
}
