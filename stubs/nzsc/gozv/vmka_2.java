// Stand-in for RxJava 2's Observer under the code's name: extends the real one, its callbacks under the short names.
package nzsc.gozv;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public interface vmka_2<T> extends Observer<T> {
    void vmka(Disposable d);

    void miqkx(Throwable e);

    void jm();

    @Override
    default void onSubscribe(Disposable d) {
        vmka(d);
    }

    @Override
    default void onError(Throwable e) {
        miqkx(e);
    }

    @Override
    default void onComplete() {
        jm();
    }
}
