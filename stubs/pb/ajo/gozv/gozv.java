// Stand-in for kotlin.jvm.functions.Function0 under its short name.
package pb.ajo.gozv;

import kotlin.jvm.functions.Function0;

public interface gozv<R> extends Function0 {
}
