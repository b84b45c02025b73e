package se.beldelix.gozv.co.handler;

import pb.nzsc_2;
import com.adsdk.core.AdEvent;
import se.beldelix.gozv.adconfig.AdConfig;
import se.beldelix.gozv.co.cache.AdCache;
import se.beldelix.gozv.co.cache.AdCacheStore;
import se.beldelix.gozv.util.AdEventTracker;

/**
 * load ad successfully callback
 *
 * @property adConfig ad info
 */
public final class LoadedHandler extends pb.ajo.no_f.miqkx_2 implements pb.ajo.gozv.no_f<AdCache, nzsc_2> {
    public final AdConfig adConfig;

    public LoadedHandler(AdConfig adConfig) {
        super(1);
        this.adConfig = adConfig;
    }

    @Override
    public nzsc_2 miqkx(AdCache adCache) {
        // A null argument stores nothing and leaves any earlier entry for this config in place.
        if (adCache != null) {
            String cacheId = adConfig.toString();
            pb.ajo.no_f.co.co(cacheId, "cacheId");
            pb.ajo.no_f.co.co(adCache, "adCache");
            AdCacheStore.cache.put(cacheId, adCache);
        }

        adConfig.logWithPlacement("ad loaded");
        // A null argument is counted as LOADED_CACHE and a non-null one as LOADED_DIRECT.
        AdEventTracker.INSTANCE.recordEvent(adConfig.adType, adCache == null ?
                AdEvent.LOADED_CACHE : AdEvent.LOADED_DIRECT);
        return nzsc_2.gozv;
    }
}
