/*
 * Checks that the handler has a container, context and config, records a request event, and then
 * chooses between cacheLoad and directLoad. A stored ad counts only while it is less than an hour
 * old.
 */
package se.beldelix.gozv.co.handler

import common.util.log.printLog

import com.adsdk.core.AdEvent
import se.beldelix.gozv.co.cache.AdCacheStore
import se.beldelix.gozv.util.AdEventTracker

suspend fun AdHandler.loadAdCoroutine(){
    if (container == null || context == null) {
        printLog("container must not null")
        return
    }
    val adConfig = adConfig
    if (adConfig == null) {
        printLog("adConfig must not null")
        return
    }
    AdEventTracker.INSTANCE.recordEvent(adConfig.adType, AdEvent.REQUEST)

    val cacheId = adConfig.toString()
    // get only peeks here, and cacheLoad removes the entry when it uses it. An expired entry is
    // deleted, so the handler loads from the network instead.
    val cachedAd = AdCacheStore.cache[cacheId]
    var isCacheAvailable = false
    if (cachedAd != null) {
        // a cached ad expires after one hour
        if (System.currentTimeMillis() - cachedAd.cachedTime >= 3600000L) {
            AdCacheStore.cache.remove(cacheId)
        } else {
            isCacheAvailable = true
        }
    }

    if (isCacheAvailable) {
        adConfig.logWithPlacement("cache load")
        cacheLoad()
    } else {
        adConfig.logWithPlacement("direct load")
        directLoad()
    }

}
