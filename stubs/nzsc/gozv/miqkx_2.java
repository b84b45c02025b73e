// Stand-in for RxJava 2's ObservableSource under the code's name: extends the real one.
package nzsc.gozv;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public interface miqkx_2<T> extends ObservableSource<T> {
    default void gozv(Observer<? super T> observer) {
        subscribe(observer);
    }
}
