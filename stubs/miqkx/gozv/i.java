// Stand-in for kotlinx.coroutines' EventLoop under its short name: a queue of tasks run on the thread that owns it.
package miqkx.gozv;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class i extends opze {
    public static final int kn__3 = 1;
    private final Loop loop;

    public i() {
        this(new Loop());
    }

    private i(Loop loop) {
        super(loop);
        this.loop = loop;
    }

    public void m(boolean unconfined) {
        loop.useCount++;
    }

    public void j(boolean unconfined) {
        loop.useCount--;
    }

    /** Runs the next queued task; returns how long the owner may park before the next one. */
    public long o() {
        Runnable task = loop.queue.poll();
        if (task != null) {
            task.run();
        }
        return loop.queue.isEmpty() ? Long.MAX_VALUE : 0L;
    }

    private static final class Loop extends CoroutineDispatcher {
        final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
        final Thread thread = Thread.currentThread();
        int useCount;

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            queue.add(block);
            LockSupport.unpark(thread);
        }
    }
}
