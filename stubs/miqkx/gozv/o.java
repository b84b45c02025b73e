// Stand-in for kotlinx.coroutines.GlobalScope under its short name.
package miqkx.gozv;

import pb.pm_.kxvl_2;
import pb.pm_.tnkmq_2;

public final class o implements inruk {
    public static final o miqkx = new o();

    @Override
    public tnkmq_2 tnkmq() {
        return kxvl_2.miqkx;
    }
}
