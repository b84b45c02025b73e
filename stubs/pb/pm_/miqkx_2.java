// Stand-in for kotlin.coroutines.ContinuationInterceptor under its short name; gozv is its Key.
package pb.pm_;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public interface miqkx_2 extends ContinuationInterceptor {
    final class gozv implements CoroutineContext.Key<ContinuationInterceptor> {
        public static final gozv gozv = new gozv();
    }
}
