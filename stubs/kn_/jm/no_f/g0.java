// Stand-in for the analytics SDK's log: gozv enables it, no_f is the lowest level shown.
package kn_.jm.no_f;

import android.util.Log;

public final class g0 {
    public static boolean gozv;
    public static int no_f = Log.WARN;

    public static void no_f(int level, String tag, String msg) {
        if (gozv && level >= no_f) {
            Log.println(level, tag, msg);
        }
    }
}
