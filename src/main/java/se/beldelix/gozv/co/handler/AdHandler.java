package se.beldelix.gozv.co.handler;

import android.content.Context;
import android.view.ViewGroup;

import miqkx.gozv.e;
import miqkx.gozv.inruk;
import miqkx.gozv.opze;
import miqkx.gozv.v;
import miqkx.gozv.y;

import pb.nzsc_2;
import se.beldelix.gozv.adconfig.AdConfig;
import se.beldelix.gozv.co.cache.AdCache;

/**
 * Base class for ad handlers. It also acts as the coroutine scope for their work by delegating to
 * its own scope.
 */
public abstract class AdHandler implements inruk {

    public final inruk scope;
    public Context context;
    public AdConfig adConfig;
    public ViewGroup container;

    /**
     * Optional host callbacks, null when not set. Callers check for null before invoking them.
     */
    public pb.ajo.gozv.gozv<nzsc_2> onImpression;

    public pb.ajo.gozv.gozv<nzsc_2> onClick;

    public pb.ajo.gozv.gozv<nzsc_2> onLoadError;

    public pb.ajo.gozv.no_f<? super AdCache, nzsc_2> onLoaded;

    public pb.ajo.gozv.no_f<? super String, nzsc_2> onError;
    /**
     * Starts at -1. Nothing in this class assigns another value.
     */
    public int state = -1;

    public AdHandler() {
        opze dispatcher = e.gozv;
        // add a job to the context when the dispatcher has none
        scope = new miqkx.gozv.gozv.miqkx_2(dispatcher.get(v.co_3) == null ? dispatcher.plus(new y(null)) : dispatcher);
    }

    // throws when mContext has not been set yet
    public final Context getMContext() {
        Context context = this.context;
        if (context == null) {
            pb.ajo.no_f.co.kxvl("mContext");
            throw null;
        }
        return context;
    }

    // throws when adConfig has not been set yet
    public final AdConfig getAdConfig() {
        AdConfig config = this.adConfig;
        if (config == null) {
            pb.ajo.no_f.co.kxvl("adConfig");
            throw null;
        }
        return config;
    }

    public abstract Object directLoad(kotlin.coroutines.Continuation<? super kotlin.Unit> completion);

    public abstract Object cacheLoad(kotlin.coroutines.Continuation<? super kotlin.Unit> completion);

    @Override
    public pb.pm_.tnkmq_2 tnkmq() {
        return scope.tnkmq();
    }

}
