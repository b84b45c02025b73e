/*
 * Pairs a loaded native ad object with the time, in milliseconds, at which it was cached, and
 * gives value equality over both fields. Instances are the values held in AdCacheStore.cache.
 */
package se.beldelix.gozv.co.cache;

import kotlin.jvm.internal.Intrinsics;

/**
 * cached ad info
 *
 * @property nativeAd native ad object
 * @property cachedTime the time which this ad is cached
 */
public final class AdCache {
    public final Object nativeAd;
    public final long cachedTime;

    public AdCache(Object nativeAd, long cachedTime, int defaultsMask) {
        // bit 2 of defaultsMask: use the current time instead of cachedTime
        long time = (defaultsMask & 2) != 0 ? System.currentTimeMillis() : cachedTime;
        // A null nativeAd throws here, after the time has already been chosen.
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        this.nativeAd = nativeAd;
        this.cachedTime = time;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AdCache) {
                AdCache other = (AdCache) obj;
                if (Intrinsics.areEqual(this.nativeAd, other.nativeAd)) {
                    if (this.cachedTime == other.cachedTime) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Object nativeAd = this.nativeAd;
        int nativeAdHash = nativeAd != null ? nativeAd.hashCode() : 0;
        // Combines the same two fields that equals compares (31 * adHash + Long.hashCode(time)),
        // so equal instances hash alike.
        return nativeAdHash * 31 + Long.hashCode(this.cachedTime);
    }

    @Override
    public String toString() {
        return "AdCache(nativeAd=" + this.nativeAd + ", cachedTime=" + this.cachedTime + ")";
    }

}
