// Stand-in for kotlinx.coroutines.CoroutineDispatcher under its short name: wraps the real dispatcher.
package miqkx.gozv;

import kotlinx.coroutines.CoroutineDispatcher;
import pb.pm_.tnkmq_2;

public class opze extends tnkmq_2 {
    public opze(CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
