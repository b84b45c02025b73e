// Stand-in for an analytics SDK setting task (continue-session millis): does nothing.
package kn_.jm.no_f;

public final class gozv$gozv implements Runnable {
    public gozv$gozv(gozv agent, long millis, Object unused) {
    }

    @Override
    public void run() {
    }
}
