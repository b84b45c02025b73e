// Stand-in for the analytics SDK's agent (Flurry): runs its setting tasks in place; sends nothing.
package kn_.jm.no_f;

import java.util.concurrent.atomic.AtomicBoolean;

public final class gozv {
    public static final AtomicBoolean pefic = new AtomicBoolean();
    private static final gozv INSTANCE = new gozv();

    public static gozv pefic() {
        return INSTANCE;
    }

    public void vmka(Runnable task) {
        task.run();
    }
}
