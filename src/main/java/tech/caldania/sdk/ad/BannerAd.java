package tech.caldania.sdk.ad;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.cuzn.ui.recoo.R;
import com.facebook.ads.NativeAdLayout;

import miqkx.gozv.e;
import miqkx.gozv.gozv.miqkx_2;
import miqkx.gozv.gozv.pb_2;
import miqkx.gozv.inruk;
import miqkx.gozv.j0;
import miqkx.gozv.opze;

import se.beldelix.gozv.adconfig.AdConfig;
import se.beldelix.gozv.adconfig.AdRequestManager;
import se.beldelix.gozv.adconfig.LoadAdCoroutine;

import app.lifecycle.Lifecycle;
import app.lifecycle.LifecycleObserver;
import app.lifecycle.OnLifecycleEvent;

/**
 * Loads a Facebook banner into the container and reloads it every minute while the lifecycle is resumed.
 */
public final class BannerAd implements LifecycleObserver, inruk {
    public final View container;
    public final Handler handler;
    public final Runnable refreshTask;

    public BannerAd(View container, Lifecycle lifecycle) {
        pb.ajo.no_f.co.co(container, "container");
        pb.ajo.no_f.co.co(lifecycle, "lifecycle");
        j0 job = new j0(null);
        opze dispatcher = e.gozv;
        pb.pm_.tnkmq_2 context = pb.pm_.tnkmq_2.gozv.gozv_2.co(job, pb_2.no_f);
        stateDelegate = new miqkx_2(context);
        this.container = container;
        // Bound to the main looper, so every refresh and view lookup runs on the main thread.
        handler = new Handler(Looper.getMainLooper());
        lifecycle.addObserver(this);
        // Each run reposts itself 60000 ms (60 s) later, so a single post keeps the reload going
        // until pause or destroy removes the task.
        refreshTask = new Runnable() {
            @Override
            public void run() {
                View child = container;
                pb.ajo.no_f.co.co(child, "container");
                NativeAdLayout adLayout;
                // The container may be the NativeAdLayout itself or hold one under
                // R.id.nativeAdContainer; a view with that id of another type fails the cast.
                if (child instanceof NativeAdLayout){
                    adLayout = (NativeAdLayout) child;
                } else {
                    adLayout = (NativeAdLayout) child.findViewById(R.id.nativeAdContainer);
                    pb.ajo.no_f.co.jm(adLayout, "container.findViewById(R.id.nativeAdContainer)");
                }
                // A new slot and manager are built on every run, so each refresh issues its own
                // request.
                AdRequestManager.AdSlot adSlot = new AdRequestManager.AdSlot();
                pb.ajo.no_f.co.co(adLayout, "container");
                adSlot.container = adLayout;
                AdConfig adConfig = new AdConfig("FACEBOOK", "BANNER", "YOUR_FACEBOOK_PLACEMENT_ID");
                pb.ajo.no_f.co.co(adConfig, "config");
                adSlot.ads.add(adConfig);

                AdRequestManager manager = new AdRequestManager(adSlot, null);
                nzsc.gozv.se.gozv.svfp(manager, e.no_f_3, null, new LoadAdCoroutine(manager, null), 2, null);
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
        // Removing first keeps a repeated resume from queueing a second copy, which would double
        // the reload rate.
        handler.removeCallbacks(refreshTask);
        handler.post(refreshTask);
    }

    @Override
    public pb.pm_.tnkmq_2 tnkmq() {
        // Returns the context held by stateDelegate, built in the constructor from job and
        // pb_2.no_f.
        return stateDelegate.tnkmq();
    }

    public final inruk stateDelegate;

}
