/*
 * Error callback that a load path calls with a message. It logs the message, calls the handler's
 * onLoadError if one is set, counts an ERROR event, and then reports the message in the background
 * through LoadErrorLogger.
 */
package se.beldelix.gozv.co.handler;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import com.adsdk.core.AdEvent;
import se.beldelix.gozv.adconfig.AdConfig;
import se.beldelix.gozv.util.AdEventTracker;

/**
 * load error callback
 *
 * @property adConfig ad info
 */
public final class LoadErrorHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final AdHandler adHandler;
    public final AdConfig adConfig;

    public LoadErrorHandler(AdHandler adHandler, AdConfig adConfig) {
        super(1);
        this.adHandler = adHandler;
        this.adConfig = adConfig;
    }

    @Override
    public Unit invoke(String it) {
        // A null message throws here, before anything is logged or counted.
        Intrinsics.checkNotNullParameter(it, "it");
        this.adConfig.logWithPlacement("ad load error: " + it);
        Function0<Unit> onLoadError = this.adHandler.onLoadError;
        if (onLoadError != null) {
            onLoadError.invoke();
        }

        AdEventTracker.INSTANCE.recordEvent(this.adConfig.adType, AdEvent.ERROR);
        // Runs on GlobalScope rather than the handler's scope, so cancelling the handler's Job
        // does not stop the report. The null completion is replaced by create when the coroutine
        // starts.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadErrorLogger(this, it, null));
        return Unit.INSTANCE;
    }
}
