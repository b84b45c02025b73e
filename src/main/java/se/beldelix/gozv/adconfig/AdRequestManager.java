/*
 * Runs a waterfall of ad configs for one slot. The constructor copies the slot's configs into a
 * FIFO queue and maps two lowercased "platform type" keys to handler factories for Facebook and
 * AdMob banners. Each loadNextAd call polls one config, builds its handler from the key, and wires
 * in the context, container and callbacks. It also installs a LoadBlock as onLoadError, which
 * calls loadNextAd again with the same callback, so configs are tried in slot order. Coroutines
 * launched in this scope run on the main dispatcher.
 */
package se.beldelix.gozv.adconfig;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.ContextScope;

import com.adsdk.core.AdApplication;
import se.beldelix.gozv.co.handler.AdHandler;
import se.beldelix.gozv.co.handler.ClickCallback;
import se.beldelix.gozv.co.handler.ImpressionCallback;
import se.beldelix.gozv.co.handler.LoadErrorHandler;
import se.beldelix.gozv.co.handler.LoadedHandler;

public final class AdRequestManager implements CoroutineScope {
    public final AdSlot config;
    public final Map<String, Function0<AdHandler>> adPlatformLoaders;
    public final CoroutineScope scope;
    /**
     * Each poll removes a config, so each one is tried at most once per manager.
     */
    public Queue<AdConfig> pendingAds;

    public AdRequestManager(AdSlot config, DefaultConstructorMarker marker) {
        super();
        // A supervisor job keeps one failed child coroutine from cancelling the others.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineContext context = job.plus(Dispatchers.getMain());
        scope = new ContextScope(context);
        this.config = config;
        Pair[] entries = new Pair[2];
        Intrinsics.checkNotNullParameter("FACEBOOK", "adPlat");
        Intrinsics.checkNotNullParameter("BANNER", "adType");
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.US");
        // Keys take the form "platform type" in lower case, for example "facebook banner".
        // getPlatformKey must yield exactly this text or the lookup misses.
        String facebookKey = "FACEBOOK BANNER".toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(facebookKey, "(this as java.lang.String).toLowerCase(locale)");
        unnamed.ProviderFunction facebookLoader = unnamed.ProviderFunction.ZERO;
        entries[0] = new Pair<>(facebookKey, facebookLoader);
        Intrinsics.checkNotNullParameter("ADMOB", "adPlat");
        Intrinsics.checkNotNullParameter("BANNER", "adType");
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.US");
        String admobKey = "ADMOB BANNER".toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(admobKey, "(this as java.lang.String).toLowerCase(locale)");
        unnamed.ProviderFunction admobLoader = unnamed.ProviderFunction.ONE;
        entries[1] = new Pair<>(admobKey, admobLoader);
        this.adPlatformLoaders = MapsKt.mapOf(entries);
        Queue<AdConfig> pending = new LinkedList<>();
        this.pendingAds = pending;
        // The slot's list is copied once, so configs added to it later are not seen by this
        // manager.
        this.pendingAds.addAll(this.config.ads);
    }

    /**
     * Takes the next config and hands its prepared handler, or null, to callback. An empty queue
     * returns without calling it.
     */
    public static final void loadNextAd(AdRequestManager request, Function1 callback) {
        AdConfig adConfig = request.pendingAds.poll();
        if (adConfig != null) {
            // No loader for the key leaves handler null.
            Function0<AdHandler> builder = request.adPlatformLoaders.get(adConfig.getPlatformKey());
            AdHandler handler;
            if (builder != null) {
                handler = builder.invoke();
            } else {
                handler = null;
            }

            if (handler != null) {
                Objects.requireNonNull(request.config);
                Objects.requireNonNull(request.config);
                ViewGroup container = request.config.container;
                Intrinsics.checkNotNullParameter(adConfig, "adConfig");
                handler.adConfig = adConfig;
                handler.state = -1;
                handler.context = AdApplication.getAppContext();
                // A null slot container keeps whatever container the handler already has.
                if (container != null) {
                    handler.container = container;
                }
                handler.onLoaded = new LoadedHandler(adConfig);
                handler.onImpression = new ImpressionCallback(adConfig);
                handler.onClick = new ClickCallback(adConfig);
                handler.onError = new LoadErrorHandler(handler, adConfig);
            }

            if (handler != null) {
                // The retry reuses this callback, so a chain started with BlockingRunner keeps
                // loading through it.
                LoadBlock loadBlock = new LoadBlock(request, callback, adConfig);
                Intrinsics.checkNotNullParameter(loadBlock, "block");
                handler.onLoadError = loadBlock;
            }

            // Invoked even for a null handler. In that case the key is logged and no further
            // config is polled here.
            callback.invoke(handler);
            if (handler != null) {
                return;
            }

            kn_.vmka.gozv.miqkx_2.gozv(adConfig.getPlatformKey() + " ad not handler class");
        }

    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Delegates to the scope built in the constructor around a new supervisor job.
        return this.scope.getCoroutineContext();
    }

    /**
     * List order sets the order in which configs are tried; container may stay null.
     */
    public static final class AdSlot {

        public final ArrayList<AdConfig> ads;
        public ViewGroup container;

        public AdSlot() {
            ads = new ArrayList<>();
        }
    }
}
