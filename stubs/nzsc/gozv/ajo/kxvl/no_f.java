// Stand-in for RxJava 2's AtomicThrowable under the code's name: the same AtomicReference, ended by RxJava's ExceptionHelper.
package nzsc.gozv.ajo.kxvl;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.internal.util.ExceptionHelper;

public final class no_f extends AtomicReference<Throwable> {
    /** terminate */
    public Throwable no_f() {
        return ExceptionHelper.terminate(this);
    }
}
