// Stand-in for an analytics SDK setting task (version and context): does nothing.
package kn_.jm.no_f;

import android.content.Context;

public final class gozv$jm implements Runnable {
    public gozv$jm(gozv agent, int version, Context context) {
    }

    @Override
    public void run() {
    }
}
