/*
 * Checks the static helpers of AppUtils under Robolectric: rounding up to a power of two,
 * stack-trace text, a dispatch that lets one result through per counter, the filter that rethrows
 * only fatal errors, and the network check. Each test calls a helper directly and compares what it
 * returns or delivers, and the network test changes the shadow ConnectivityManager of the shared
 * Robolectric application.
 */
package overlay.dialog;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.ConnectivityManager;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.AtomicThrowable;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    @Test
    public void nextPowerOfTwo() {
        // Exact powers of two map to themselves and 5 rounds up to 8. 1 << 30 is the largest power
        // of two an int holds, so the last case checks the top of the range.
        assertEquals(1, AppUtils.nextPowerOfTwo(1));
        assertEquals(8, AppUtils.nextPowerOfTwo(5));
        assertEquals(8, AppUtils.nextPowerOfTwo(8));
        assertEquals(1 << 30, AppUtils.nextPowerOfTwo(1 << 30));
    }

    @Test
    public void stackTraceOf() {
        // An UnknownHostException cause gives an empty string even when it is wrapped in an
        // IOException, while an ordinary exception gives text with its class and message.
        assertEquals("", AppUtils.stackTraceOf(new IOException(new UnknownHostException())));
        assertTrue(AppUtils.stackTraceOf(new IOException("boom")).contains("IOException: boom"));
    }

    @Test
    public void dispatchResultDeliversOnlyFirst() {
        List<Object> got = new ArrayList<>();
        Observer<Object> o = new Observer<Object>() {
            public void onSubscribe(Disposable d) {}
            public void onError(Throwable e) { got.add(e); }
            public void onComplete() { got.add("done"); }
            public void onNext(Object t) {}
        };
        IOException e = new IOException();
        AtomicThrowable error = new AtomicThrowable();
        error.set(e);
        AtomicInteger n = new AtomicInteger();
        // The first call with a set error delivers onError, and the second call on the same
        // counter adds nothing.
        AppUtils.dispatchResult(o, n, error);
        AppUtils.dispatchResult(o, n, error);
        // A fresh counter with an empty AtomicThrowable completes once, so the list ends as
        // exactly [e, "done"].
        n = new AtomicInteger();
        AppUtils.dispatchResult(o, n, new AtomicThrowable());
        AppUtils.dispatchResult(o, n, new AtomicThrowable());
        assertEquals(List.of(e, "done"), got);
    }

    @Test
    @SuppressWarnings("removal")
    public void rethrowFatalLetsOnlyFatalEscape() {
        // Each fatal error must come back out as the same object. If the call returns, fail()
        // throws an AssertionError, the catch receives it, and assertSame then fails the test.
        for (Throwable t : new Throwable[] {new OutOfMemoryError(), new ThreadDeath(), new NoClassDefFoundError()}) {
            try {
                AppUtils.rethrowFatal(t);
                fail();
            } catch (Throwable caught) {
                assertSame(t, caught);
            }
        }
        // Ordinary checked and runtime exceptions must return normally, so any throw here fails
        // the test.
        AppUtils.rethrowFatal(new IOException());
        AppUtils.rethrowFatal(new IllegalStateException());
    }

    @Test
    public void isNetworkAvailable() {
        Context c = RuntimeEnvironment.getApplication();
        // Robolectric's default connectivity shadow reports an active network, and clearing the
        // active NetworkInfo must turn the answer to false.
        assertTrue(AppUtils.isNetworkAvailable(c));
        Shadows.shadowOf(c.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(AppUtils.isNetworkAvailable(c));
    }
}
