// Stand-in for an analytics SDK setting task (background sessions switch): does nothing.
package kn_.jm.no_f;

public final class gozv$miqkx implements Runnable {
    public gozv$miqkx(gozv agent, boolean on) {
    }

    @Override
    public void run() {
    }
}
