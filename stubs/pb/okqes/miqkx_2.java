// Stand-in for kotlin.text.StringsKt under its short name: lastIndexOf with defaults by mask.
package pb.okqes;

import kotlin.text.StringsKt;

public final class miqkx_2 {
    public static int co(String text, String other, int startIndex, boolean ignoreCase, int mask) {
        int start = (mask & 2) != 0 ? text.length() - 1 : startIndex;
        boolean ignore = (mask & 4) == 0 && ignoreCase;
        return StringsKt.lastIndexOf(text, other, start, ignore);
    }
}
