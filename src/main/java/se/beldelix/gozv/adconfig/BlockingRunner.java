/*
 * Callback given to loadNextAd that loads a handler's ad synchronously. For a non-null handler it
 * wraps the handler in an AdLoadTask and starts it with CoroutineStart.DEFAULT. It then parks the
 * calling thread until the coroutine's state is no longer a q. A final y_ state has its throwable
 * rethrown, and sneakyThrow lets checked throwables escape invoke unchanged.
 */
package se.beldelix.gozv.adconfig;

import java.util.concurrent.locks.LockSupport;

import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import miqkx.gozv.b0;
import miqkx.gozv.i;
import miqkx.gozv.l0;
import miqkx.gozv.q;
import miqkx.gozv.y_;

import se.beldelix.gozv.co.handler.AdHandler;
import com.adsdk.core.adconfig.handler.AdLoadTask;

// Runs the handler's load task in a blocking coroutine on the calling thread.
public final class BlockingRunner extends Lambda implements Function1 {
    /**
     * Holds no state, so this one instance serves every call.
     */
    public static final BlockingRunner instance = new BlockingRunner();

    public BlockingRunner() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        try {
            AdHandler handler = (AdHandler) value;
            // A null handler, which loadNextAd passes when no loader matches, is a no-op.
            if (handler != null) {
                AdLoadTask loadTask = new AdLoadTask(handler, null);
                Thread thread = Thread.currentThread();
                ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                i eventLoop = l0.gozv();
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // The default dispatcher is added only when the l0.gozv() value is not that
                // dispatcher and carries no ContinuationInterceptor.
                CoroutineContext context = eventLoop != defaultDispatcher && eventLoop.get(interceptorKey) == null ? eventLoop.plus(defaultDispatcher) : eventLoop;
                miqkx.gozv.co coroutine = new miqkx.gozv.co<>(context, thread, eventLoop);
                coroutine.q(CoroutineStart.DEFAULT, coroutine, loadTask);
                try {
                    i loop = coroutine.kn_;
                    if (loop != null) {
                        loop.m(false);
                    }
                    try {
                        while (true) {
                            // Thread.interrupted clears the flag, and the coroutine is handed the
                            // exception before it is thrown.
                            if (Thread.interrupted()) {
                                InterruptedException interrupted = new InterruptedException();
                                coroutine.kn_(interrupted);
                                throw interrupted;
                            }
                            i currentLoop = coroutine.kn_;
                            // With no loop, the park has no time limit and waits for an unpark.
                            long parkNanos = currentLoop != null ? currentLoop.o() : Long.MAX_VALUE;
                            if (!(coroutine.inruk() instanceof q)) {
                                break;
                            }
                            LockSupport.parkNanos(coroutine, parkNanos);
                        }
                    } finally {
                        i currentLoop = coroutine.kn_;
                        if (currentLoop != null) {
                                // This sits in finally so the m(false) call above is balanced by
                                // this one, even on interrupt or exception.
                                currentLoop.j(false);
                        }
                    }
                } catch (Throwable error) {
                    throw error;
                }
                Object state = b0.gozv(coroutine.inruk());
                y_ failure = state instanceof y_ ? (y_) state : null;
                if (failure != null) {
                    throw failure.gozv;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Type erasure makes the cast unchecked, so the original throwable propagates without
     * wrapping.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
