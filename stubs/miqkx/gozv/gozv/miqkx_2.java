// Stand-in for kotlinx.coroutines' ContextScope under its short name.
package miqkx.gozv.gozv;

import miqkx.gozv.inruk;
import pb.pm_.tnkmq_2;

public final class miqkx_2 implements inruk {
    private final tnkmq_2 context;

    public miqkx_2(tnkmq_2 context) {
        this.context = context;
    }

    @Override
    public tnkmq_2 tnkmq() {
        return context;
    }
}
