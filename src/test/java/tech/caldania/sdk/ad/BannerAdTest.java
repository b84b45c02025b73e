/*
 * Exercises the banner pipeline against the stub NativeBannerAd: loading when DetailActivity
 * resumes, reloads every minute, the AdCacheStore cache, the handler chain in AdRequestManager,
 * and the AdEventTracker counters. Counts are read from MMKV keys of the form 'fb-BANNER-<EVENT>',
 * and the tests expect them to start from zero. A media server started once per class supplies the
 * media.server property, and each test adds a logger that collects messages into logs. w() polls a
 * condition while idling the main looper, and sixtySeconds() advances the looper clock so timed
 * reloads fire.
 */
package tech.caldania.sdk.ad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.ViewGroup;
import android.widget.TextView;
import app.lifecycle.Lifecycle;
import com.adsdk.core.AdApplication;
import com.adsdk.core.AdEvent;
import com.belvelix.theme.june.DetailActivity;
import com.belvelix.theme.june.Flow;
import com.cuzn.ui.recoo.R;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.tencent.mmkv.MMKV;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import se.beldelix.gozv.adconfig.*;
import se.beldelix.gozv.co.cache.*;
import se.beldelix.gozv.co.handler.*;
import se.beldelix.gozv.util.AdEventTracker;

@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {
    /**
     * Its toString() serves as the AdCacheStore key.
     */
    static final AdConfig FB = new AdConfig("FACEBOOK", "BANNER", "YOUR_FACEBOOK_PLACEMENT_ID");
    /**
     * Synchronized so messages can be added from any thread while the test reads the list.
     */
    final List<String> logs = Collections.synchronizedList(new ArrayList<>());

    @BeforeClass
    public static void server() throws Exception {
        // Serves the files under stubs/media/files and stores the value start returns in the
        // media.server system property.
        System.setProperty("media.server", media.MediaServer.start(new File("stubs/media/files")));
    }

    @Before
    public void log() {
        // The anonymous subclass's lambda appends each message m to logs. It is added before every
        // test and not removed here.
        kn_.vmka.gozv.miqkx_2.gozv.no_f.add(new kn_.vmka.gozv.gozv((p, t, m) -> logs.add(m)) {});
    }

    static int n(String event) {
        return MMKV.defaultMMKV().getInt("fb-BANNER-" + event, 0);
    }

    /**
     * Checks c up to tries times, idling the main looper and sleeping 10 ms between checks, then
     * returns one final check, so false means the condition never held. For example, w(300, …)
     * waits about 3 seconds.
     */
    static boolean w(int tries, BooleanSupplier c) throws Exception {
        for (int i = 0; i < tries && !c.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return c.getAsBoolean();
    }

    static ActivityController<DetailActivity> detail() {
        Intent i = new Intent(AdApplication.getAppContext(), DetailActivity.class)
                .putExtra("data", new Flow("img/theme1.png", "video/theme1.mp4"));
        return Robolectric.buildActivity(DetailActivity.class, i).setup();
    }

    static TextView text(Activity a, int id) {
        return (TextView) a.findViewById(R.id.nativeAdContainer).findViewById(id);
    }

    static void sixtySeconds() {
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
    }

    @Test
    public void resumeLoadsBannerAndReloadsEveryMinuteUntilPauseOrDestroy() throws Exception {
        ActivityController<DetailActivity> c = detail();
        // Setup resumes the activity, so one request, one direct load and one impression are
        // expected, with a single ad view in the container showing the stub's fixed texts.
        assertTrue(w(300, () -> n("IMPRESSION") == 1));
        assertEquals(1, n("REQUEST"));
        assertEquals(1, n("LOADED_DIRECT"));
        ViewGroup box = c.get().findViewById(R.id.nativeAdContainer);
        assertEquals(1, box.getChildCount());
        assertEquals("Test Advertiser", text(c.get(), R.id.native_ad_title).getText().toString());
        assertEquals("Learn More", text(c.get(), R.id.native_ad_call_to_action).getText().toString());
        // A minute later a reload takes the count to 2 while the container still holds one child.
        sixtySeconds();
        assertTrue(w(300, () -> n("IMPRESSION") == 2));
        assertEquals(2, n("REQUEST"));
        assertEquals(1, box.getChildCount());
        c.pause();
        sixtySeconds();
        // While the activity is paused, a further minute must bring no new request, so false from
        // w is the pass.
        assertFalse(w(50, () -> n("REQUEST") > 2));
        // Sent straight to the lifecycle, so only lifecycle observers see it and Activity.onResume
        // is not called.
        c.get().getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        assertTrue(w(300, () -> n("IMPRESSION") == 3));
        // ON_DESTROY sent the same way must stop the reloads for good.
        c.get().getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        sixtySeconds();
        assertFalse(w(50, () -> n("REQUEST") > 3));
    }

    @Test
    public void loadedAdIsCachedUntilImpressionFreshCacheIsUsedOldIsDroppedAndTapCounts() throws Exception {
        String key = FB.toString();
        NativeBannerAd ad = new NativeBannerAd(AdApplication.getAppContext(), "p");
        // The stub's loadAd calls its listener later, so a proxy whose every method returns null
        // satisfies it without reacting.
        ad.loadAd(ad.buildLoadAdConfig().withAdListener((NativeAdListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{NativeAdListener.class}, (p, m, a) -> null)).build());
        // LoadedHandler stores the ad in the cache and counts LOADED_DIRECT, then the impression
        // callback removes the entry.
        new LoadedHandler(FB).invoke(new AdCache(ad, 0, 2));
        assertSame(ad, AdCacheStore.cache.get(key).nativeAd);
        assertEquals(1, n("LOADED_DIRECT"));
        new ImpressionCallback(FB).invoke();
        assertFalse(AdCacheStore.cache.containsKey(key));

        // An entry placed before the activity starts is used instead of a direct load:
        // LOADED_CACHE rises, LOADED_DIRECT stays at 1 and the entry is consumed.
        AdCacheStore.cache.put(key, new AdCache(ad, 0, 2));
        ActivityController<DetailActivity> c = detail();
        assertTrue(w(300, () -> n("LOADED_CACHE") == 1));
        assertFalse(AdCacheStore.cache.containsKey(key));
        assertEquals(1, n("LOADED_DIRECT"));
        assertEquals("Learn More", text(c.get(), R.id.native_ad_call_to_action).getText().toString());

        // An entry stamped an hour (3600_000 ms) back is not used on the next reload. A direct
        // load happens, LOADED_CACHE stays at 1 and the old entry is dropped.
        AdCacheStore.cache.put(key, new AdCache(ad, System.currentTimeMillis() - 3600_000L, 0));
        sixtySeconds();
        assertTrue(w(300, () -> n("IMPRESSION") == 2));
        assertEquals(2, n("LOADED_DIRECT"));
        assertEquals(1, n("LOADED_CACHE"));
        assertFalse(AdCacheStore.cache.containsKey(key));
        // The stub wired the call-to-action view for clicks, so one tap counts one CLICK.
        text(c.get(), R.id.native_ad_call_to_action).performClick();
        assertEquals(1, n("CLICK"));
    }

    @Test
    public void missingHandlerEndsChainAndLoadErrorCountsReportsAndLoadsNext() throws Exception {
        AdRequestManager.AdSlot slot = new AdRequestManager.AdSlot();
        slot.ads.add(new AdConfig("ADMOB", "BANNER", "a"));
        slot.ads.add(FB);
        AdRequestManager m = new AdRequestManager(slot, null);
        List<Object> got = new ArrayList<>();
        // No handler exists for ADMOB, so the callback receives null, one config stays pending and
        // the missing-handler message is logged.
        AdRequestManager.loadNextAd(m, h -> got.add(h));
        assertEquals(Collections.singletonList(null), got);
        assertEquals(1, m.pendingAds.size());
        assertTrue(logs.contains("admob banner ad not handler class"));

        // Position of the next event, so the load-error event can be read by index.
        int e0 = kn_.jm.gozv.no_f.events.size();
        slot = new AdRequestManager.AdSlot();
        slot.container = new NativeAdLayout(AdApplication.getAppContext(), null);
        // An empty placement id makes the stub report 'Placement id is empty'. The chain counts
        // ERROR, records a 'load error' event and moves on to FB, which gives two REQUESTs and one
        // impression.
        slot.ads.add(new AdConfig("FACEBOOK", "BANNER", ""));
        slot.ads.add(FB);
        m = new AdRequestManager(slot, null);
        // Launches LoadAdCoroutine on the IO dispatcher through the Kotlin builder, with the
        // manager as its coroutine scope.
        kotlinx.coroutines.BuildersKt.launch(m, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadAdCoroutine(m, null));
        assertTrue(w(300, () -> n("IMPRESSION") == 1));
        assertEquals(1, n("ERROR"));
        assertEquals(2, n("REQUEST"));
        assertTrue(w(300, () -> kn_.jm.gozv.no_f.events.size() > e0));
        Map.Entry<String, Map> ev = kn_.jm.gozv.no_f.events.get(e0);
        assertEquals("load error", ev.getKey());
        assertEquals("BANNER", ev.getValue().get("ad type"));
        assertEquals("Placement id is empty", ev.getValue().get("error msg"));
    }

    @Test
    public void trackerCountsPerTypeAndRunsOnceBlocksOncePerKey() throws Exception {
        AdEventTracker t = AdEventTracker.INSTANCE;
        // Counts are kept per type and event: two X clicks give 2, the Y click leaves X alone, and
        // an unrecorded event reads 0.
        t.recordEvent("X", AdEvent.CLICK);
        t.recordEvent("X", AdEvent.CLICK);
        t.recordEvent("Y", AdEvent.CLICK);
        assertEquals(2, MMKV.defaultMMKV().getInt("fb-X-CLICK", 0));
        assertEquals(0, MMKV.defaultMMKV().getInt("fb-X-ERROR", 0));
        int e0 = kn_.jm.gozv.no_f.events.size();
        ActivityController<DetailActivity> c = detail();
        // Pausing and resuming again must not log a second 'act details' user-path event.
        c.pause().resume();
        long paths = kn_.jm.gozv.no_f.events.subList(e0, kn_.jm.gozv.no_f.events.size()).stream()
                .filter(e -> e.getKey().equals("user path") && "act details".equals(e.getValue().get("event"))).count();
        assertEquals(1, paths);
        // The result is not asserted, so the call only idles the looper until the second
        // impression or 300 rounds pass.
        w(300, () -> n("IMPRESSION") == 2);
    }

    @Test
    public void adConfigParcelsKeysAndLogsLowerCase() {
        AdConfig a = new AdConfig("FACEBOOK", "Banner", "ID1");
        Parcel p = Parcel.obtain();
        a.writeToParcel(p, 0);
        // The parcel must be rewound to position 0 before it is read back.
        p.setDataPosition(0);
        AdConfig b = AdConfig.CREATOR.createFromParcel(p);
        assertEquals(a, b);
        assertEquals("ID1", b.getPlacementId());
        // The key is both names lowercased and joined by a space. The log helpers append the
        // lowercased argument, and logWithPlacement also inserts the lowercased placement id.
        assertEquals("facebook banner", a.getPlatformKey());
        a.logWithType("Shown");
        a.logWithPlacement("Cache Load");
        assertEquals(Arrays.asList("facebook banner shown", "facebook banner id1 cache load"), logs);
    }
}
