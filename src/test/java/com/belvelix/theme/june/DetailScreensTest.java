/*
 * Drives DetailActivity with flows whose videos are or are not in the external cache, then follows
 * apply into OvActivity and its items back into DetailActivity. detail builds a screen with the
 * flow as its data extra and drains the main looper. panel reads tv_apply's text, and video writes
 * a cache file of a given size. await polls until a condition holds and then asserts it. The first
 * test covers the download and play states under both fff settings; the second covers the path
 * from apply through OvActivity.
 */
package com.belvelix.theme.june;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cuzn.ui.recoo.R;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Its video is written as an 8-byte theme1.mp4 before each use, so the screen treats it as
     * already downloaded.
     */
    final Flow cached = new Flow("img/theme1.png", "video/theme1.mp4");

    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 20 ms, about 10 s of real time, with the main looper idled after
        // each sleep.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    DetailActivity detail(Flow flow) {
        // The flow travels as the Parcelable "data" extra.
        DetailActivity a = Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("data", flow)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static String panel(DetailActivity a) {
        return ((TextView) a.findViewById(R.id.tv_apply)).getText().toString();
    }

    File video(String name, int size) throws Exception {
        // Named after the last part of the flow's video path: video/theme1.mp4 maps to theme1.mp4
        // in the external cache directory.
        File f = new File(app.getExternalCacheDir(), name);
        Files.write(f.toPath(), new byte[size]);
        return f;
    }

    @Test
    public void detailDownloadOrPlay() throws Exception {
        // The server must be up before the background images load.
        System.setProperty("media.server", media.MediaServer.start(new File("stubs/media/files")));
        // The file is empty, yet the theme3 screen below still offers the download, so an empty
        // file counts as missing.
        video("theme3.mp4", 0);
        // theme2 has no cached file at all.
        DetailActivity a = detail(new Flow("img/theme2.png", "video/theme2.mp4"));
        assertEquals(app.getString(R.string.tv_download), panel(a));
        ImageView bg = a.findViewById(R.id.bg_src);
        // The background image arrives asynchronously, hence the wait.
        await(() -> bg.getDrawable() != null);
        assertEquals(app.getString(R.string.tv_download), panel(detail(new Flow("img/theme3.png", "video/theme3.mp4"))));

        ShadowChoreographer.setPaused(true);
        File f = video("theme1.mp4", 8);
        // false expects a muted player and no BlinView; true expects sound and a BlinView on the
        // decor view.
        for (boolean fff : new boolean[]{false, true}) {
            // commit writes synchronously, before the next screen reads the preference.
            SfApp.Companion.getPreferences().edit().putBoolean("fff", fff).commit();
            a = detail(cached);
            assertEquals(app.getString(R.string.tv_apply), panel(a));
            Play play = a.findViewById(R.id.play);
            assertEquals(View.VISIBLE, play.getVisibility());
            assertEquals(View.GONE, a.findViewById(R.id.bg_src).getVisibility());
            // The player points at the cached file, not at the server.
            assertEquals(f.getAbsolutePath(), shadowOf(play).getVideoPath());
            assertEquals(!fff, play.mute);
            ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
            boolean blin = false;
            // Only direct decor children are scanned, which is where BlinView adds itself.
            for (int i = 0; i < decor.getChildCount(); i++) blin |= decor.getChildAt(i) instanceof BlinView;
            assertEquals(fff, blin);
            assertTrue(a.getAnimator().isRunning());
        }
        a.findViewById(R.id.finish).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void applyOpensResultThenDetail() throws Exception {
        // Waits for the app's own parse of the list, so the indices below have something to
        // compare against.
        await(() -> SfApp.Companion.getFlows().getValue() != null);
        List<Flow> flows = SfApp.Companion.getFlows().getValue();
        video("theme1.mp4", 8);
        // Tapping fl_click on a cached flow starts OvActivity.
        detail(cached).findViewById(R.id.fl_click).performClick();
        Intent ov = shadowOf(app).getNextStartedActivity();
        assertEquals(OvActivity.class.getName(), ov.getComponent().getClassName());

        OvActivity o = Robolectric.buildActivity(OvActivity.class, ov).setup().get();
        // 1300 ms covers the 1000 ms fade with margin.
        ShadowLooper.idleMainLooper(1300, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, o.findViewById(R.id.over).getVisibility());
        assertEquals(View.VISIBLE, o.findViewById(R.id.cl_container).getVisibility());
        int[] items = {R.id.ov_item0, R.id.ov_item1, R.id.ov_item2, R.id.ov_item3};
        // Item i must open DetailActivity with flows.get(i); the data-class equality of Flow makes
        // the parceled copy compare equal.
        for (int i = 0; i < 4; i++) {
            o.findViewById(items[i]).performClick();
            Intent d = shadowOf(app).getNextStartedActivity();
            assertEquals(DetailActivity.class.getName(), d.getComponent().getClassName());
            assertEquals(flows.get(i), d.getParcelableExtra("data"));
        }
    }
}
