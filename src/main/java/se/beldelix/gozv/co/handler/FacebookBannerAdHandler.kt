/*
 * Shows a Facebook native banner ad inside the handler's container, either from a stored ad or
 * from a fresh network request. cacheLoad takes the stored ad keyed by adConfig.toString() and
 * falls back to directLoad when there is none. directLoad creates a NativeBannerAd and passes its
 * listener events to the handler's onError, onLoaded, onClick and onImpression callbacks. Both
 * paths end in inflateAd, which fills a layout with the ad's text and registers it for clicks and
 * impressions.
 */
package se.beldelix.gozv.co.handler

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.cuzn.ui.recoo.R
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import common.util.log.printLog

import se.beldelix.gozv.co.cache.AdCache
import se.beldelix.gozv.co.cache.AdCacheStore

class FacebookBannerAdHandler : AdHandler() {


    override suspend fun cacheLoad() {
        // The ad object and its views are created and touched only on the main thread.
        withContext(Dispatchers.Main) {
            val cacheId = adConfig.toString()
            // remove rather than get, so a stored ad is shown at most once.
            val cacheAd = AdCacheStore.cache.remove(cacheId)
            cacheAd?.let {
                // The cached path hands onLoaded null, while directLoad hands it an AdCache
                // wrapping the fresh ad.
                onLoaded?.invoke(null)
                // The cast throws ClassCastException if the stored entry holds any other kind of
                // ad.
                inflateAd(this@FacebookBannerAdHandler, it.nativeAd as NativeBannerAd)
                return@withContext
            }
            directLoad()
        }
    }

    override suspend fun directLoad() {
        withContext(Dispatchers.Main) {
            val nativeAd = NativeBannerAd(context, adConfig.placementId)
            val listener = object : NativeAdListener {
                override fun onMediaDownloaded(ad: Ad) {

                }

                override fun onError(ad: Ad, error: AdError) {
                    this@FacebookBannerAdHandler.onError?.invoke(error.errorMessage)
                }

                override fun onAdLoaded(ad: Ad) {
                    // Ignores callbacks for any ad other than the one created in this call.
                    if (nativeAd != ad) {
                        return
                    }
                    onLoaded?.invoke(AdCache(ad, 0, 2))
                    inflateAd(this@FacebookBannerAdHandler, nativeAd)
                }

                override fun onAdClicked(ad: Ad) {
                    onClick?.invoke()
                }


                override fun onLoggingImpression(ad: Ad) {
                    onImpression?.invoke()
                }
            }
            // Loading runs asynchronously, and results arrive only through the listener attached
            // here.
            val loadAdConfig = nativeAd.buildLoadAdConfig().withAdListener(listener).build()
            nativeAd.loadAd(loadAdConfig)
        }
    }

    companion object {

        private fun inflateAd(handler: FacebookBannerAdHandler, nativeBannerAd: NativeBannerAd) {
            // A null container is only logged; the ?. calls below then skip attaching the view,
            // but the ad is still inflated and registered.
            if (handler.container == null) {
                printLog("inflateAd error: container is null")
            }
            // Drops any views registered earlier for this ad before the new layout is registered
            // below.
            nativeBannerAd.unregisterView()
            // A state of -1 selects the default layout, and any other value is used as a layout
            // resource id. A custom layout must contain every id looked up below, or the non-null
            // assignments throw.
            val customLayout = handler.state.takeIf { it != -1 } ?: R.layout.native_banner_ad_layout
            val adView = View.inflate(handler.context, customLayout, null)
            // Clears the container first so it holds only one ad view.
            handler.container?.removeAllViews()
            handler.container?.addView(adView)

            // Add the AdOptionsView
            val adChoicesContainer: ViewGroup =
                adView.findViewById(R.id.ad_choices_container)
            val adOptionsView = AdOptionsView(handler.context, nativeBannerAd, null)
            adChoicesContainer.removeAllViews()
            adChoicesContainer.addView(adOptionsView, 0)
            // Create native UI using the ad metadata.
            val nativeAdTitle: TextView = adView.findViewById(R.id.native_ad_title)
            val nativeAdSocialContext: TextView =
                adView.findViewById(R.id.native_ad_social_context)
            val sponsoredLabel: TextView = adView.findViewById(R.id.native_ad_sponsored_label)
            val nativeAdIconView: MediaView = adView.findViewById(R.id.native_icon_view)
            val nativeAdCallToAction: TextView =
                adView.findViewById(R.id.native_ad_call_to_action)
            nativeAdCallToAction.text = nativeBannerAd.adCallToAction
            nativeAdCallToAction.visibility =
                if (nativeBannerAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
            nativeAdTitle.text = nativeBannerAd.advertiserName
            nativeAdSocialContext.text = nativeBannerAd.adSocialContext
            sponsoredLabel.text = nativeBannerAd.sponsoredTranslation

            val clickableViews: MutableList<View> =
                ArrayList()
            // Only the call-to-action view is clickable; the icon view is passed separately as the
            // ad's media view.
            clickableViews.add(nativeAdCallToAction)
            // After registration, the SDK reports clicks and impressions on adView through
            // onAdClicked and onLoggingImpression.
            nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews
            )
        }
    }

}
