// Stand-in for kotlinx.coroutines.CoroutineScope under its short name: tnkmq is coroutineContext.
package miqkx.gozv;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import pb.pm_.tnkmq_2;

public interface inruk extends CoroutineScope {
    tnkmq_2 tnkmq();

    @Override
    default CoroutineContext getCoroutineContext() {
        return tnkmq_2.unwrap(tnkmq());
    }
}
