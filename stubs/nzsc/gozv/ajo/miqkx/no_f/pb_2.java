// Replacement for RxJava 2's retryWhen repeating observer (package-private there) under the code's name, over RxJava types.
package nzsc.gozv.ajo.miqkx.no_f;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.HalfSerializer;
import io.reactivex.subjects.Subject;

/**
 * Resubscribes to the source each time the handler's observable, watched by kn__3, emits after an
 * error. Source errors go to the signaller rather than downstream, while items and completions
 * reach downstream through HalfSerializer. The wip counter and the active flag stop gozv from
 * subscribing again while a subscription is still live.
 */
public final class pb_2<T> extends AtomicInteger implements Observer<T>, Disposable {
    /** Observes the handler's source: each item subscribes again, a terminal event ends the downstream. */
    public final Inner kn__3 = new Inner();
    private final Observer<? super T> downstream;
    private final Subject<Throwable> signaller;
    private final ObservableSource<T> source;
    private final AtomicInteger wip = new AtomicInteger();
    private final AtomicThrowable error = new AtomicThrowable();
    private final AtomicReference<Disposable> upstream = new AtomicReference<>();
    private volatile boolean active;

    public pb_2(Observer<? super T> downstream, Subject<Throwable> signaller, ObservableSource<T> source) {
        this.downstream = downstream;
        this.signaller = signaller;
        this.source = source;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.replace(upstream, d);
    }

    @Override
    public void onNext(T t) {
        HalfSerializer.onNext(downstream, t, this, error);
    }

    @Override
    public void onError(Throwable e) {
        DisposableHelper.replace(upstream, null);
        active = false;
        signaller.onNext(e);
    }

    @Override
    public void onComplete() {
        DisposableHelper.dispose(kn__3);
        HalfSerializer.onComplete(downstream, this, error);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(upstream.get());
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(upstream);
        DisposableHelper.dispose(kn__3);
    }

    /** Subscribes to the source unless disposed or already subscribed. */
    public void gozv() {
        if (wip.getAndIncrement() == 0) {
            do {
                if (isDisposed()) {
                    return;
                }
                if (!active) {
                    active = true;
                    source.subscribe(this);
                }
            } while (wip.decrementAndGet() != 0);
        }
    }

    public final class Inner extends AtomicReference<Disposable> implements Observer<Object> {
        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onNext(Object t) {
            gozv();
        }

        @Override
        public void onError(Throwable e) {
            DisposableHelper.dispose(upstream);
            HalfSerializer.onError(downstream, e, pb_2.this, error);
        }

        @Override
        public void onComplete() {
            DisposableHelper.dispose(upstream);
            HalfSerializer.onComplete(downstream, pb_2.this, error);
        }
    }
}
