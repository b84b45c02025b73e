/*
 * Success callback for a load. A non-null AdCache is stored in AdCacheStore.cache under
 * adConfig.toString(), replacing any earlier entry for that key. It then logs "ad loaded" and
 * counts a load event.
 */
package se.beldelix.gozv.co.handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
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
public final class LoadedHandler extends Lambda<Unit> implements Function1<AdCache, Unit> {
    public final AdConfig adConfig;

    public LoadedHandler(AdConfig adConfig) {
        super(1);
        this.adConfig = adConfig;
    }

    @Override
    public Unit invoke(AdCache adCache) {
        if (adCache != null) {
            String cacheId = adConfig.toString();
            Intrinsics.checkNotNullParameter(cacheId, "cacheId");
            Intrinsics.checkNotNullParameter(adCache, "adCache");
            AdCacheStore.cache.put(cacheId, adCache);
        }

        adConfig.logWithPlacement("ad loaded");
        // A null argument counts as LOADED_CACHE and a non-null one as LOADED_DIRECT.
        AdEventTracker.INSTANCE.recordEvent(adConfig.adType, adCache == null ?
                AdEvent.LOADED_CACHE : AdEvent.LOADED_DIRECT);
        return Unit.INSTANCE;
    }
}
