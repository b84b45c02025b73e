/*
 * Ties a repeating banner ad request to an observed lifecycle. The constructor builds a
 * main-dispatcher coroutine scope, registers itself as an observer and creates refreshTask. That
 * task finds a NativeAdLayout, wraps it in an ad slot with one banner config, launches the load on
 * the IO dispatcher and posts itself again after 60 seconds. Resume starts the loop, while pause
 * and destroy remove pending runs. All scheduling goes through one Handler on the main looper, so
 * the task always runs on the main thread.
 */
package tech.caldania.sdk.ad;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.cuzn.ui.recoo.R;
import com.facebook.ads.NativeAdLayout;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.ContextScope;

import se.beldelix.gozv.adconfig.AdConfig;
import se.beldelix.gozv.adconfig.AdRequestManager;
import se.beldelix.gozv.adconfig.LoadAdCoroutine;

import app.lifecycle.Lifecycle;
import app.lifecycle.LifecycleObserver;
import app.lifecycle.OnLifecycleEvent;

/**
 * Loads a Facebook banner into the container and reloads it every minute while the lifecycle is resumed.
 */
public final class BannerAd implements LifecycleObserver, CoroutineScope {
    public final View container;
    public final Handler handler;
    public final Runnable refreshTask;

    public BannerAd(View container, Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // A supervisor job keeps one failed child coroutine from cancelling the whole scope.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineContext context = job.plus(Dispatchers.getMain());
        stateDelegate = new ContextScope(context);
        this.container = container;
        handler = new Handler(Looper.getMainLooper());
        lifecycle.addObserver(this);
        refreshTask = new Runnable() {
            @Override
            public void run() {
                View child = container;
                Intrinsics.checkNotNullParameter(child, "container");
                NativeAdLayout adLayout;
                // The container may itself be the ad layout or hold one with id nativeAdContainer;
                // if that child is missing, the not-null check throws.
                if (child instanceof NativeAdLayout){
                    adLayout = (NativeAdLayout) child;
                } else {
                    adLayout = (NativeAdLayout) child.findViewById(R.id.nativeAdContainer);
                    Intrinsics.checkNotNullExpressionValue(adLayout, "container.findViewById(R.id.nativeAdContainer)");
                }
                AdRequestManager.AdSlot adSlot = new AdRequestManager.AdSlot();
                Intrinsics.checkNotNullParameter(adLayout, "container");
                adSlot.container = adLayout;
                AdConfig adConfig = new AdConfig("FACEBOOK", "BANNER", "YOUR_FACEBOOK_PLACEMENT_ID");
                Intrinsics.checkNotNullParameter(adConfig, "config");
                adSlot.ads.add(adConfig);

                AdRequestManager manager = new AdRequestManager(adSlot, null);
                // Loading runs in the manager's scope on the IO dispatcher, so it stays off the
                // main thread and refreshTask does not wait for it.
                BuildersKt.launch(manager, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadAdCoroutine(manager, null));
                // Posting itself again makes the request repeat every 60000 ms until
                // removeCallbacks runs.
                handler.postDelayed(this, 60000L);
            }
        };
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void destroy() {
        handler.removeCallbacks(refreshTask);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void pause() {
        handler.removeCallbacks(refreshTask);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void resume() {
        // Removing first means a second resume without a pause still leaves only one queued loop.
        handler.removeCallbacks(refreshTask);
        handler.post(refreshTask);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Returns the context held by stateDelegate, built in the constructor from job and
        // Dispatchers.getMain().
        return stateDelegate.getCoroutineContext();
    }

    public final CoroutineScope stateDelegate;

}
