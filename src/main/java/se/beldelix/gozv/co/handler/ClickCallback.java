package se.beldelix.gozv.co.handler;

import pb.nzsc_2;
import com.adsdk.core.AdEvent;
import se.beldelix.gozv.adconfig.AdConfig;
import se.beldelix.gozv.util.AdEventTracker;

/**
 * native ad click callback
 *
 * @property adConfig ad info
 */
public final class ClickCallback extends pb.ajo.no_f.miqkx_2 implements pb.ajo.gozv.gozv<nzsc_2> {
    public final AdConfig adConfig;

    /**
     * Logs the click and adds one to the stored CLICK count for this ad type. The cached entry is
     * left in place.
     */
    @Override
    public nzsc_2 invoke() {
        this.adConfig.logWithType("ad click");
        AdEventTracker.INSTANCE.recordEvent(this.adConfig.adType, AdEvent.CLICK);
        return nzsc_2.gozv;
    }

    public ClickCallback(AdConfig adConfig) {
        super(0);
        this.adConfig = adConfig;
    }
}
