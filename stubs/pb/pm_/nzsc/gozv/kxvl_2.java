// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its short name: vmka is invokeSuspend, miqkx is create.
package pb.pm_.nzsc.gozv;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import pb.pm_.co;

public abstract class kxvl_2 extends SuspendLambda implements co<Object> {
    public kxvl_2(int arity, co completion) {
        super(arity, (Continuation) completion);
    }

    public abstract Object vmka(Object result);

    public abstract co miqkx(Object value, co<?> completion);

    @Override
    protected final Object invokeSuspend(Object result) {
        return vmka(result);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        co<?> shortCompletion = completion instanceof co ? (co<?>) completion : new co<Object>() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                ((Continuation<Object>) completion).resumeWith(result);
            }
        };
        return (Continuation<Unit>) (Continuation) miqkx(value, shortCompletion);
    }
}
