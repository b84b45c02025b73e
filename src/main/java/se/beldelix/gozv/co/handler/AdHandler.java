/*
 * Base for an ad loader. It holds the context, ad config, container view and optional event
 * callbacks, and it runs its own coroutines on the Default dispatcher. Subclasses provide
 * directLoad and cacheLoad as suspend functions. context and adConfig must be assigned before
 * their getters are called. Any callback field may be null, so callers check it before invoking
 * it.
 */
package se.beldelix.gozv.co.handler;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.internal.ContextScope;

import se.beldelix.gozv.adconfig.AdConfig;
import se.beldelix.gozv.co.cache.AdCache;

public abstract class AdHandler implements CoroutineScope {

    public final CoroutineScope scope;
    public Context context;
    public AdConfig adConfig;
    public ViewGroup container;

    public Function0<Unit> onImpression;

    public Function0<Unit> onClick;

    public Function0<Unit> onLoadError;

    /**
     * Receives the loaded AdCache, which may be null, matching the Function1<AdCache, Unit> shape
     * of LoadedHandler.
     */
    public Function1<? super AdCache, Unit> onLoaded;

    public Function1<? super String, Unit> onError;
    /**
     * Starts at -1, and no code here changes it.
     */
    public int state = -1;

    public AdHandler() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // add a job to the context when the dispatcher has none
        scope = new ContextScope(dispatcher.get(Job.Key) == null ? dispatcher.plus(JobKt.Job(null)) : dispatcher);
    }

    // throws when mContext has not been set yet
    public final Context getMContext() {
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            // throwUninitializedPropertyAccessException always throws, so this line is never
            // reached and only ends the branch for Java's flow analysis.
            throw null;
        }
        return context;
    }

    // throws when adConfig has not been set yet
    public final AdConfig getAdConfig() {
        AdConfig config = this.adConfig;
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adConfig");
            throw null;
        }
        return config;
    }

    public abstract Object directLoad(kotlin.coroutines.Continuation<? super kotlin.Unit> completion);

    public abstract Object cacheLoad(kotlin.coroutines.Continuation<? super kotlin.Unit> completion);

    /**
     * Code launched with this handler as its scope runs on Dispatchers.Default and under the
     * scope's Job.
     */
    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

}
