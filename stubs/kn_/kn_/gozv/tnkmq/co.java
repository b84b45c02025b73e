// Replacement for the download library's retry function: for retryWhen, each failure is retried after the delay
// (growing by increase per retry) until count retries are spent, then passed on.
package kn_.kn_.gozv.tnkmq;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

public final class co {
    private final int count;
    private final long delay;
    private final long increase;

    public co(int count, long delay, long increase) {
        this.count = count;
        this.delay = delay;
        this.increase = increase;
    }

    public Observable<Long> gozv(Observable<Throwable> errors) {
        AtomicInteger retries = new AtomicInteger();
        return errors.flatMap(e -> {
            int retry = retries.incrementAndGet();
            return retry > count ? Observable.<Long>error(e)
                    : Observable.timer(delay + (retry - 1) * increase, TimeUnit.MILLISECONDS);
        });
    }
}
