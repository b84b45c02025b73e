// Replacement for RxJava 2's EmptyDisposable (an enum, so no subtype) under the code's name.
package nzsc.gozv.ajo.gozv;

import io.reactivex.disposables.Disposable;

public enum jm implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
