/*
 * Counts a click on a native ad: invoke writes "ad click" through the config's typed log and adds
 * one to the CLICK counter for the ad's type in AdEventTracker.
 */
package se.beldelix.gozv.co.handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.adsdk.core.AdEvent;
import se.beldelix.gozv.adconfig.AdConfig;
import se.beldelix.gozv.util.AdEventTracker;

/**
 * native ad click callback
 *
 * @property adConfig ad info
 */
public final class ClickCallback extends Lambda<Unit> implements Function0<Unit> {
    public final AdConfig adConfig;

    @Override
    public Unit invoke() {
        this.adConfig.logWithType("ad click");
        AdEventTracker.INSTANCE.recordEvent(this.adConfig.adType, AdEvent.CLICK);
        return Unit.INSTANCE;
    }

    public ClickCallback(AdConfig adConfig) {
        super(0);
        this.adConfig = adConfig;
    }
}
