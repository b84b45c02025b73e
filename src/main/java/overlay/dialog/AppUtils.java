/*
 * Static helpers that round up to a power of two, turn a throwable into stack-trace text, deliver
 * a single terminal RxJava signal, rethrow fatal JVM errors and check for an available network.
 * The methods share no state, and each works only on its arguments.
 */
package overlay.dialog;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observer;
import io.reactivex.internal.util.AtomicThrowable;

public final class AppUtils {

    /**
     * Rounds n up to the next power of two by shifting 1 by the bit length of n-1. For n=5, n-1 is
     * 4, whose 29 leading zeros give a shift of 3, so the result is 8; n=8 also gives 8, and n=1
     * gives 1.
     */
    public static int nextPowerOfTwo(int n) {
        return 1 << 32 - Integer.numberOfLeadingZeros(n - 1);
    }

    /** Returns an empty string when the failure comes from an unknown host. */
    public static String stackTraceOf(Throwable throwable) {
        Throwable t = throwable;
        // Walks the whole cause chain, so an unknown-host error wrapped at any depth yields the
        // empty string.
        while (t != null) {
            if (t instanceof UnknownHostException) {
                return "";
            }
            t = t.getCause();
        }
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        return stringWriter.toString();
    }

    /** Delivers the terminal signal only for the first caller. */
    public static void dispatchResult(Observer<?> emitter,
                                      AtomicInteger emitted,
                                      AtomicThrowable result) {
        // Only the caller that moves the counter from 0 emits; later callers see a nonzero value
        // and do nothing.
        if (emitted.getAndIncrement() == 0) {
            Throwable error = result.terminate();
            if (error != null) {
                emitter.onError(error);
            } else {
                emitter.onComplete();
            }
        }
    }

    public static void rethrowFatal(Throwable throwable) {
        if (throwable instanceof VirtualMachineError) {
            throw (VirtualMachineError) throwable;
        }
        if (throwable instanceof ThreadDeath) {
            throw (ThreadDeath) throwable;
        }
        if (throwable instanceof LinkageError) {
            throw (LinkageError) throwable;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isAvailable();
    }
}
