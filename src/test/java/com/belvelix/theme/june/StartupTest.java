/*
 * Covers startup. Re-running the Application's onCreate fills SfApp.flows asynchronously and
 * counts ad events in MMKV. SplashActivity's progress reaches 1000 in about two seconds and then
 * opens MainActivity; pausing holds it and destroying stops it. MainActivity shows one loaded
 * image per flow and shrinks with updates. splash pauses the Choreographer before building, and
 * idle advances the looper in 10 ms steps so animation frames follow the looper clock.
 */
package com.belvelix.theme.june;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.lifecycle.MutableLiveData;
import com.adsdk.core.AdEvent;
import com.cuzn.ui.recoo.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.mmkv.MMKV;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import se.beldelix.gozv.util.AdEventTracker;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /**
     * A static LiveData shared by every test here, so tests that depend on its contents reset it
     * first.
     */
    private static final MutableLiveData<List<Flow>> flows = SfApp.Companion.getFlows();

    private static void await(BooleanSupplier c) throws InterruptedException {
        // At most 400 rounds of 25 ms, about 10 s of real time.
        for (int i = 0; i < 400 && !c.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(c.getAsBoolean());
    }

    /**
     * Steps are 10 ms each, and ms rounds up: 1005 runs 101 steps.
     */
    private static void idle(long ms) {
        // In small steps: a frame first seen late in one long step would start the animation there.
        for (long t = 0; t < ms; t += 10) ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
    }

    private static ActivityController<SplashActivity> splash() {
        // Frames then follow the looper clock instead of running the animation at once.
        ShadowChoreographer.setPaused(true);
        // setup takes the splash through create, start and resume, so the count begins.
        return Robolectric.buildActivity(SplashActivity.class).setup();
    }

    private static int progress(SplashActivity a) {
        return ((ProgressBar) a.findViewById(R.id.progress)).getProgress();
    }

    private static Intent next(SplashActivity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void appCreateParsesListOffMainAndInitsStoreAndAnalytics() throws Exception {
        // Statics outlive earlier tests' apps (and observers): reset them, run this app's onCreate again.
        kn_.jm.no_f.gozv.pefic.set(false);
        // Emptied first so the await below can only pass on this onCreate's result.
        flows.setValue(new ArrayList<>());
        RuntimeEnvironment.getApplication().onCreate();
        // The list is still empty right after onCreate returns, so the parse has not run on this
        // thread.
        assertTrue(flows.getValue().isEmpty());
        // pefic was cleared before onCreate and is set again by it.
        assertTrue(kn_.jm.no_f.gozv.pefic.get());
        await(() -> !flows.getValue().isEmpty());
        // The parse yields five flows, the fifth being theme5's image and video.
        assertEquals(5, flows.getValue().size());
        assertEquals(new Flow("img/theme5.png", "video/theme5.mp4"), flows.getValue().get(4));
        AdEventTracker.INSTANCE.recordEvent("banner", AdEvent.CLICK);
        AdEventTracker.INSTANCE.recordEvent("banner", AdEvent.CLICK);
        // Two recorded clicks on "banner" leave a count of 2 under fb-banner-CLICK.
        assertEquals(2, MMKV.defaultMMKV().getInt("fb-banner-CLICK", 0));
    }

    @Test
    public void splashFillsOverTwoSecondsThenOpensMain() {
        SplashActivity a = splash().get();
        idle(1000);
        // At 1000 ms the progress is near halfway, between 300 and 700 of 1000, and nothing has
        // been started yet.
        assertTrue(progress(a) > 300 && progress(a) < 700);
        assertNull(next(a));
        idle(1100);
        // By 2100 ms it is full at 1000, MainActivity has been started and the splash is
        // finishing.
        assertEquals(1000, progress(a));
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void splashPauseHoldsCountUntilResume() {
        ActivityController<SplashActivity> c = splash();
        idle(500);
        // While paused the count holds for 3 s and nothing starts; after resume, MainActivity
        // opens within 2 s.
        c.pause();
        int held = progress(c.get());
        idle(3000);
        assertEquals(held, progress(c.get()));
        assertNull(next(c.get()));
        c.resume();
        idle(2000);
        assertNotNull(next(c.get()));
    }

    @Test
    public void splashDestroyCancelsWithoutOpeningMain() {
        ActivityController<SplashActivity> c = splash();
        idle(500);
        // Destroyed halfway, the splash starts nothing even after 3 more seconds.
        c.pause().stop().destroy();
        idle(3000);
        assertNull(next(c.get()));
    }

    @Test
    public void mainShowsEachFlowImageAndFollowsUpdates() throws Exception {
        System.setProperty("media.server", media.MediaServer.start(new File("stubs/media/files")));
        // With the overlay already granted, MainActivity shows no alert.
        ShadowSettings.setCanDrawOverlays(true);
        flows.setValue(new ArrayList<>());
        ViewGroup list = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.list);
        await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                // Every child must hold a bitmap, and there must be exactly five of them.
                if (!(((SimpleDraweeView) list.getChildAt(i)).getDrawable() instanceof BitmapDrawable)) return false;
            }
            return list.getChildCount() == 5;
        });
        // setValue on the main thread notifies the active observer at once, so the list is rebuilt
        // to 2 items before the assert.
        flows.setValue(flows.getValue().subList(0, 2));
        assertEquals(2, list.getChildCount());
    }
}
