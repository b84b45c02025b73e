// Stand-in for kotlin.jvm.functions.Function2 under its short name: gozv is invoke.
package pb.ajo.gozv;

import kotlin.jvm.functions.Function2;

public interface jm<A, B, R> extends Function2<A, B, R> {
    R gozv(A a, B b);

    @Override
    default R invoke(A a, B b) {
        return gozv(a, b);
    }
}
