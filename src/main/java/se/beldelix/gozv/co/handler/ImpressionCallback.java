package se.beldelix.gozv.co.handler;

import pb.nzsc_2;
import com.adsdk.core.AdEvent;
import se.beldelix.gozv.adconfig.AdConfig;
import se.beldelix.gozv.co.cache.AdCacheStore;
import se.beldelix.gozv.util.AdEventTracker;

/**
 * native ad impression callback
 *
 * @property adConfig ad info
 */
public final class ImpressionCallback extends pb.ajo.no_f.miqkx_2 implements pb.ajo.gozv.gozv<nzsc_2> {
    public final AdConfig adConfig;

    @Override
    public nzsc_2 invoke() {
        // Removes the cached ad under the same key LoadedHandler stores it with, so a later lookup
        // for this config finds nothing.
        String cacheId = this.adConfig.toString();
        AdCacheStore.cache.remove(cacheId);
        this.adConfig.logWithType("ad impression");
        AdEventTracker.INSTANCE.recordEvent(this.adConfig.adType, AdEvent.IMPRESSION);
        return nzsc_2.gozv;
    }

    public ImpressionCallback(AdConfig adConfig) {
        super(0);
        this.adConfig = adConfig;
    }
}
