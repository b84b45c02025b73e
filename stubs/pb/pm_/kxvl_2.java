// Stand-in for kotlin.coroutines.EmptyCoroutineContext under its short name.
package pb.pm_;

import kotlin.coroutines.EmptyCoroutineContext;

public final class kxvl_2 extends tnkmq_2 {
    public static final kxvl_2 miqkx = new kxvl_2();

    private kxvl_2() {
        super(EmptyCoroutineContext.INSTANCE);
    }
}
