// Stand-in for kotlin.jvm.functions.Function1 under its short name: miqkx is invoke.
package pb.ajo.gozv;

import kotlin.jvm.functions.Function1;

public interface no_f<P, R> extends Function1 {
    R miqkx(P p);

    @Override
    default Object invoke(Object p) {
        return miqkx((P) p);
    }
}
