// Stand-in for kotlinx.coroutines' EventLoop under its short name: a queue of tasks run on the thread that owns it.
package miqkx.gozv;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class i extends CoroutineDispatcher {
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final Thread thread = Thread.currentThread();
    private int useCount;

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        LockSupport.unpark(thread);
    }

    public void m(boolean unconfined) {
        useCount++;
    }

    public void j(boolean unconfined) {
        useCount--;
    }

    /** Runs the next queued task; returns how long the owner may park before the next one. */
    public long o() {
        Runnable task = queue.poll();
        if (task != null) {
            task.run();
        }
        return queue.isEmpty() ? Long.MAX_VALUE : 0L;
    }
}
