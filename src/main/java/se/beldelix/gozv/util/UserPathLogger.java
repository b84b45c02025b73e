package se.beldelix.gozv.util;

import java.util.HashMap;

import pb.nzsc_2;

/**
 * log user path with FlurryAgent
 *
 * @property pathEvent path event
 */
public final class UserPathLogger extends pb.ajo.no_f.miqkx_2 implements pb.ajo.gozv.gozv<nzsc_2> {
    public final String pathEvent;

    /**
     * Sends one "user path" event whose only field is pathEvent.
     */
    @Override
    public nzsc_2 invoke() {
        pb.co[] pairs = new pb.co[1];
        pairs[0] = new pb.co<>("event", pathEvent);
        // The map is sized for exactly one entry, the single event pair.
        HashMap event = new HashMap<>(nzsc.gozv.se.gozv.jxh(1));
        pb.pb.no_f.jm(event, pairs);
        kn_.jm.gozv.no_f.gozv("user path", event);
        return nzsc_2.gozv;
    }

    public UserPathLogger(String tag, String pathEvent) {
        super(0);
        this.pathEvent = pathEvent;
    }


}
