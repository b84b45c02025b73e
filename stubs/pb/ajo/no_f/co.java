// Stand-in for kotlin.jvm.internal.Intrinsics under its short name.
package pb.ajo.no_f;

import kotlin.jvm.internal.Intrinsics;

public final class co {
    public static void co(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void jm(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean gozv(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void kxvl(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
