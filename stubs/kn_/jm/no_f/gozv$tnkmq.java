// Stand-in for an analytics SDK setting task (crash and log switches): does nothing.
package kn_.jm.no_f;

public final class gozv$tnkmq implements Runnable {
    public gozv$tnkmq(gozv agent, boolean a, boolean b) {
    }

    @Override
    public void run() {
    }
}
