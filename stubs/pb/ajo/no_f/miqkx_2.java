// Stand-in for kotlin.jvm.internal.Lambda under its short name.
package pb.ajo.no_f;

import kotlin.jvm.internal.Lambda;

public abstract class miqkx_2 extends Lambda {
    public miqkx_2(int arity) {
        super(arity);
    }
}
