package se.beldelix.gozv.co.handler;

import miqkx.gozv.o;

import pb.nzsc_2;
import com.adsdk.core.AdEvent;
import se.beldelix.gozv.adconfig.AdConfig;
import se.beldelix.gozv.util.AdEventTracker;

/**
 * load error callback
 *
 * @property adConfig ad info
 */
public final class LoadErrorHandler extends pb.ajo.no_f.miqkx_2 implements pb.ajo.gozv.no_f<String, nzsc_2> {
    public final AdHandler adHandler;
    public final AdConfig adConfig;

    public LoadErrorHandler(AdHandler adHandler, AdConfig adConfig) {
        super(1);
        this.adHandler = adHandler;
        this.adConfig = adConfig;
    }

    @Override
    public nzsc_2 miqkx(String it) {
        pb.ajo.no_f.co.co(it, "it");
        this.adConfig.logWithPlacement("ad load error: " + it);
        // The host callback is optional. It runs before the ERROR count is recorded.
        pb.ajo.gozv.gozv<nzsc_2> onLoadError = this.adHandler.onLoadError;
        if (onLoadError != null) {
            onLoadError.invoke();
        }

        AdEventTracker.INSTANCE.recordEvent(this.adConfig.adType, AdEvent.ERROR);
        // Event reporting is handed to a LoadErrorLogger coroutine, so this method returns without
        // waiting for it.
        nzsc.gozv.se.gozv.svfp(o.miqkx, null, null, new LoadErrorLogger(this, it, null), 3, null);
        return nzsc_2.gozv;
    }
}
