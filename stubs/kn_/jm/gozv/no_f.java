// Stand-in for the analytics SDK's logEvent: records and logs each event; sends nothing.
package kn_.jm.gozv;

import android.util.Log;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class no_f {
    /** Every logged event as (name, params), oldest first. */
    public static final List<Map.Entry<String, Map>> events = Collections.synchronizedList(new ArrayList<>());

    public static void gozv(String event, Map params) {
        events.add(new AbstractMap.SimpleImmutableEntry<>(event, params));
        Log.i("FlurryAgent", event + " " + params);
    }
}
