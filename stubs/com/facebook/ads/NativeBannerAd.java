// Stand-in for Audience Network's NativeBannerAd: every load answers with a plain test ad, or an error when the placement id is empty.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeBannerAd implements Ad {
    private final String placementId;
    private final List<View> clickables = new ArrayList<>();
    private NativeAdListener listener;
    private boolean impressionLogged;

    public NativeBannerAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    /** Answers later on the main thread. */
    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only an empty id fails here, whereas the SDK also fails for network, no-fill and
            // other errors.
            if (TextUtils.isEmpty(placementId)) {
                listener.onError(this, new AdError("Placement id is empty"));
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    public String getAdCallToAction() {
        return "Learn More";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdvertiserName() {
        return "Test Advertiser";
    }

    public String getAdSocialContext() {
        return "Test ad";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public void unregisterView() {
        for (View view : clickables) {
            view.setOnClickListener(null);
        }
        clickables.clear();
    }

    /** Logs the ad's one impression and makes the given views report clicks. */
    public void registerViewForInteraction(View adView, MediaView icon, List<View> clickableViews) {
        for (View view : clickableViews) {
            view.setOnClickListener(v -> listener.onAdClicked(this));
            clickables.add(view);
        }
        // The SDK logs an impression once the view is actually shown, whereas this stub fires it
        // at registration.
        if (!impressionLogged) {
            impressionLogged = true;
            listener.onLoggingImpression(this);
        }
    }

    public static final class LoadAdConfig {
        NativeAdListener listener;

        public LoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
