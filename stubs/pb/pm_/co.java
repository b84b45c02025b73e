// Stand-in for kotlin.coroutines.Continuation under its short name: co is getContext.
package pb.pm_;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface co<T> extends Continuation<T> {
    default CoroutineContext co() {
        return getContext();
    }
}
