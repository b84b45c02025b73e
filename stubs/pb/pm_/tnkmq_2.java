// Stand-in for kotlin.coroutines.CoroutineContext under its short name: wraps the real context.
package pb.pm_;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class tnkmq_2 implements CoroutineContext {
    public final CoroutineContext real;

    public tnkmq_2(CoroutineContext real) {
        this.real = real;
    }

    public static CoroutineContext unwrap(CoroutineContext context) {
        return context instanceof tnkmq_2 ? ((tnkmq_2) context).real : context;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        // The short interceptor key stands for ContinuationInterceptor's own.
        return real.get(key == miqkx_2.gozv.gozv ? (Key<E>) (Key) ContinuationInterceptor.Key : key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return real.fold(initial, operation);
    }

    @Override
    public tnkmq_2 plus(CoroutineContext context) {
        return new tnkmq_2(real.plus(unwrap(context)));
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return real.minusKey(key);
    }

    public static final class gozv {
        public static final gozv gozv_2 = new gozv();

        public tnkmq_2 co(tnkmq_2 left, tnkmq_2 right) {
            return left.plus(right);
        }
    }
}
