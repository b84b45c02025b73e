/*
 * Serves a random 20000-byte clip from a temporary folder and drives DetailActivity's download
 * flow: the tap, the progress, the file in the external cache, the apply panel, the delayed
 * playback and the path on to OvActivity. A second test points at a video the server lacks and
 * checks for three DownloadLog entries, no file and the download panel staying up. await runs the
 * main looper one task at a time and samples the progress bar after each, so the ordering of
 * progress values can be checked.
 */
package com.belvelix.theme.june;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cuzn.ui.recoo.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * The folder is deleted after each test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    final byte[] bytes = new byte[20000];
    final ShadowLooper main = shadowOf(Looper.getMainLooper());
    final List<Integer> seen = new ArrayList<>();
    ProgressBar bar;

    @Before
    public void serve() throws Exception {
        // The fixed seed makes the clip's bytes the same on every run.
        new Random(6).nextBytes(bytes);
        // Served as video/clip.mp4, the path that open("video/clip.mp4") uses.
        Files.write(new File(tmp.newFolder("video"), "clip.mp4").toPath(), bytes);
        // Each test starts a server over its own temporary root.
        System.setProperty("media.server", media.MediaServer.start(tmp.getRoot()));
    }

    static DetailActivity open(String video) {
        Intent intent = new Intent().putExtra("data", new Flow("img/none.png", video));
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    static String text(DetailActivity a) {
        return ((TextView) a.findViewById(R.id.tv_apply)).getText().toString();
    }

    static int shown(DetailActivity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    /** Runs due main-thread tasks one at a time (noting the progress after each) until c holds; 10 s at most. */
    void await(BooleanSupplier c) throws Exception {
        // The limit is 10 s of wall-clock time; going past it fails with "timed out".
        for (long end = System.currentTimeMillis() + 10000; !c.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // When no task is due, a short sleep lets other threads post more work.
            if (main.isIdle()) {
                Thread.sleep(5);
            } else {
                // Running one task at a time samples progress between posts instead of only at the
                // end.
                main.runOneTask();
                // bar stays null in the failure test, so nothing is sampled there.
                if (bar != null) seen.add(bar.getProgress());
            }
        }
    }

    @Test
    public void tapDownloadsVideoIntoCacheThenAppliesAndPlays() throws Exception {
        DetailActivity a = open("video/clip.mp4");
        String apply = a.getString(R.string.tv_apply);
        assertEquals(a.getString(R.string.tv_download), text(a));
        View click = a.findViewById(R.id.fl_click);
        bar = a.findViewById(R.id.progress);
        click.performClick();
        // Right after the tap, the panels have already swapped and the button is disabled, before
        // any looper work runs.
        assertEquals(View.GONE, shown(a, R.id.cl_apply));
        assertEquals(View.VISIBLE, shown(a, R.id.cl_download));
        assertFalse(click.isClickable());

        await(() -> apply.equals(text(a)));
        // At least one sample lies strictly between 0 and 100, so the progress was not only
        // reported at the end.
        assertTrue(seen.toString(), seen.stream().anyMatch(p -> p > 0 && p < 100));
        // The samples never decrease.
        for (int i = 1; i < seen.size(); i++) assertTrue(seen.toString(), seen.get(i - 1) <= seen.get(i));
        assertEquals(100, bar.getProgress());
        // Saved under the last part of the video path, with the same bytes the server holds.
        File file = new File(a.getExternalCacheDir(), "clip.mp4");
        assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
        assertEquals(View.GONE, shown(a, R.id.cl_download));
        assertEquals(View.VISIBLE, shown(a, R.id.cl_apply));
        assertTrue(click.isClickable());

        // Playback appears exactly 500 ms after apply: the player is still gone at 499 ms and
        // visible at 500 ms.
        main.idleFor(Duration.ofMillis(499));
        assertEquals(View.GONE, shown(a, R.id.play));
        main.idleFor(Duration.ofMillis(1));
        assertEquals(View.VISIBLE, shown(a, R.id.play));
        assertEquals(View.GONE, shown(a, R.id.bg_src));
        // With the video in place, the same button now opens OvActivity.
        click.performClick();
        assertEquals(OvActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // A new screen for the same video finds the file and starts in the apply state.
        DetailActivity again = open("video/clip.mp4");
        assertEquals(apply, text(again));
        assertEquals(View.GONE, shown(again, R.id.cl_download));
    }

    @Test
    public void failedDownloadRetriesTwiceThenCancelsAndLeavesNoFile() throws Exception {
        // An empty left-over file counts as absent, so the screen offers the download.
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "gone.mp4");
        // The empty file exists before the screen opens.
        assertTrue(file.createNewFile());
        DetailActivity a = open("video/gone.mp4");
        assertEquals(a.getString(R.string.tv_download), text(a));
        a.findViewById(R.id.fl_click).performClick();

        // Done when there are three DownloadLog entries and no file, not even the empty one
        // created above.
        BooleanSupplier failed = () -> ShadowLog.getLogsForTag("DownloadLog").size() == 3 && !file.exists();
        await(failed);
        // One more real second and another idle show that no later attempt adds a log entry or
        // brings the file back.
        Thread.sleep(1000);
        main.idle();
        assertTrue(failed.getAsBoolean());
        assertEquals(a.getString(R.string.tv_download), text(a));
        assertEquals(View.VISIBLE, shown(a, R.id.cl_download));
        // fl_click stays unclickable after the failure.
        assertFalse(a.findViewById(R.id.fl_click).isClickable());
    }
}
