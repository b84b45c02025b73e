/*
 * Sends one "user path" report to kn_.jm.gozv.no_f.gozv. The report is a map with a single "event"
 * entry holding pathEvent.
 */
package se.beldelix.gozv.util;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * log user path with FlurryAgent
 *
 * @property pathEvent path event
 */
public final class UserPathLogger extends Lambda<Unit> implements Function0<Unit> {
    public final String pathEvent;

    @Override
    public Unit invoke() {
        Pair[] pairs = new Pair[1];
        pairs[0] = new Pair<>("event", pathEvent);
        // mapCapacity(1) sizes the HashMap so that the single entry fits without a resize.
        HashMap event = new HashMap<>(MapsKt.mapCapacity(1));
        MapsKt.putAll(event, pairs);
        kn_.jm.gozv.no_f.gozv("user path", event);
        return Unit.INSTANCE;
    }

    public UserPathLogger(String tag, String pathEvent) {
        super(0);
        this.pathEvent = pathEvent;
    }


}
