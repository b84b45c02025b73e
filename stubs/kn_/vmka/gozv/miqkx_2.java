// Stand-in for the logging library's Logger and its printer (small replacement over android.util.Log).
package kn_.vmka.gozv;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class miqkx_2 {
    public static final Printer gozv = new Printer();

    /** Logger.d(message): hands the message to each adapter that takes it. */
    public static void gozv(String message) {
        for (kn_.vmka.gozv.gozv adapter : gozv.no_f) {
            if (adapter.no_f(Log.DEBUG, null)) {
                adapter.log(Log.DEBUG, null, message);
            }
        }
    }

    public static final class Printer {
        public final List<kn_.vmka.gozv.gozv> no_f = new ArrayList<>();
    }
}
