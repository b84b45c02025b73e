// Stand-in for RxJava 2's Observable under the code's name: a thin subtype of the real one over one real source.
package nzsc.gozv;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;

public class co<T> extends Observable<T> implements miqkx_2<T> {
    private final ObservableSource<T> source;

    public co(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** compose */
    public <R> co<R> no_f(ObservableTransformer<? super T, ? extends R> transformer) {
        return new co<>(compose(transformer));
    }
}
