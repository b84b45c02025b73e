// Stand-in for an analytics SDK setting task (init with modules): does nothing.
package kn_.jm.no_f;

import android.content.Context;
import java.util.List;

public final class gozv$no_f implements Runnable {
    public gozv$no_f(gozv agent, Context context, List modules) {
    }

    @Override
    public void run() {
    }
}
