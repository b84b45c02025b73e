// Stand-in for kotlinx.coroutines' BlockingCoroutine (runBlocking) under its short name.
package miqkx.gozv;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineStart;

/**
 * Unlike kotlinx.coroutines' BlockingCoroutine, this stub has no joinBlocking; it only stores the
 * outcome for inruk and unparks the blocked thread.
 */
public final class co<T> extends AbstractCoroutine<T> {
    private static final q INCOMPLETE = new q() {
    };
    public final i kn_;
    private final Thread thread;
    private volatile Object state = INCOMPLETE;

    public co(CoroutineContext context, Thread thread, i loop) {
        super(context, true, true);
        this.thread = thread;
        this.kn_ = loop;
    }

    public <R> void q(CoroutineStart start, R receiver, Function2<? super R, ? super Continuation<? super T>, ?> block) {
        start(start, receiver, block);
    }

    public Object inruk() {
        return state;
    }

    public boolean kn_(Throwable cause) {
        return cancelCoroutine(cause);
    }

    @Override
    protected void onCompleted(T value) {
        state = value;
    }

    @Override
    protected void onCancelled(Throwable cause, boolean handled) {
        state = new y_(cause);
    }

    @Override
    protected void afterCompletion(Object finalState) {
        if (Thread.currentThread() != thread) {
            LockSupport.unpark(thread);
        }
    }
}
