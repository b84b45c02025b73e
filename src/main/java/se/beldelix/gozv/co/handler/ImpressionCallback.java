/*
 * Handles a native ad impression. It removes the cached copy of the ad, keyed by
 * adConfig.toString(), then logs the impression and counts it.
 */
package se.beldelix.gozv.co.handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.adsdk.core.AdEvent;
import se.beldelix.gozv.adconfig.AdConfig;
import se.beldelix.gozv.co.cache.AdCacheStore;
import se.beldelix.gozv.util.AdEventTracker;

/**
 * native ad impression callback
 *
 * @property adConfig ad info
 */
public final class ImpressionCallback extends Lambda<Unit> implements Function0<Unit> {
    public final AdConfig adConfig;

    @Override
    public Unit invoke() {
        String cacheId = this.adConfig.toString();
        // This key matches the one LoadedHandler stores under, so once an ad has been shown it can
        // no longer be taken from the cache.
        AdCacheStore.cache.remove(cacheId);
        this.adConfig.logWithType("ad impression");
        AdEventTracker.INSTANCE.recordEvent(this.adConfig.adType, AdEvent.IMPRESSION);
        return Unit.INSTANCE;
    }

    public ImpressionCallback(AdConfig adConfig) {
        super(0);
        this.adConfig = adConfig;
    }
}
