// Stand-in for the analytics SDK's context holder.
package kn_.jm.no_f;

import android.content.Context;

public final class b {
    public static Context gozv;
}
