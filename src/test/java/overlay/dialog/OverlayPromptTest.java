/*
 * Drives the overlay-permission flow under Robolectric. Building DetailActivity or MainActivity
 * shows a dialog, and its buttons must start the system overlay-settings screen, then
 * HandActivity, then a target activity once ShadowSettings grants the permission. Started intents
 * are read from the application shadow in order, and next() polls because some starts are posted
 * later to the main looper. logged() counts 'overlay setting' user-path events in the shared
 * kn_.jm.gozv.no_f.events list, so the assertions compare against a count taken beforehand.
 */
package overlay.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;

import com.belvelix.theme.june.DetailActivity;
import com.belvelix.theme.june.Flow;
import com.belvelix.theme.june.HandActivity;
import com.belvelix.theme.june.MainActivity;
import com.belvelix.theme.june.OvActivity;
import com.cuzn.ui.recoo.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class OverlayPromptTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Polls up to 250 times, about 20 ms apart (roughly 5 seconds), idling the main looper on each
     * pass so posted work can start activities. getNextStartedActivity removes the intent it
     * returns, so successive calls walk the starts in order.
     */
    Intent next() throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            Intent n = shadowOf(app).getNextStartedActivity();
            if (n != null) return n;
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("nothing started");
    }

    static void opens(Class<?> screen, Intent i) {
        assertEquals(screen.getName(), i.getComponent().getClassName());
    }

    static void settings(Intent i) {
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, i.getAction());
        // Settings must open for this app's own package URI.
        assertEquals("package:com.cuzn.ui.recoo", i.getDataString());
    }

    static long logged() {
        // Iterates while holding the list's monitor and counts only 'user path' entries whose
        // event is 'overlay setting'.
        synchronized (kn_.jm.gozv.no_f.events) {
            return kn_.jm.gozv.no_f.events.stream().filter(e -> e.getKey().equals("user path") && "overlay setting".equals(e.getValue().get("event"))).count();
        }
    }

    @Test
    public void permissionDialog() throws Exception {
        Flow flow = new Flow("img/theme1.png", "video/theme1.mp4");
        // Creates an 8-byte theme1.mp4, named after the Flow's video, in the external cache before
        // DetailActivity is built.
        Files.write(new File(app.getExternalCacheDir(), "theme1.mp4").toPath(), new byte[8]);
        DetailActivity a = Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("data", flow)).setup().get();
        // The cast fails the test unless the latest dialog shown during setup is an
        // OverlayPermissionDialog.
        OverlayPermissionDialog d = (OverlayPermissionDialog) ShadowDialog.getLatestDialog();
        // Back is reported as handled (true), yet the dialog stays shown.
        assertTrue(d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(d.isShowing());
        long before = logged();
        // The tap starts settings at once with nothing else queued, and HandActivity only arrives
        // later on the looper, where next() finds it.
        d.findViewById(R.id.toastNextTv).performClick();
        settings(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedActivity());
        opens(HandActivity.class, next());
        assertEquals(before + 1, logged());
        // Granting the permission lets the pending check start MainActivity and close the dialog.
        ShadowSettings.setCanDrawOverlays(true);
        opens(MainActivity.class, next());
        assertFalse(d.isShowing());

        // A dialog built directly with these arguments takes another path. After settings and
        // HandActivity, it reopens DetailActivity with canToResult true and the same Flow, and
        // logs no further event.
        d = new OverlayPermissionDialog(a, 1, flow, null, 0);
        d.findViewById(R.id.toastNextTv).performClick();
        settings(next());
        opens(HandActivity.class, next());
        Intent i = next();
        opens(DetailActivity.class, i);
        assertTrue(i.getBooleanExtra("canToResult", false));
        assertEquals(flow, i.getParcelableExtra("data"));
        assertEquals(before + 1, logged());
        // Starting DetailActivity from that intent while the permission is still granted goes on
        // to OvActivity.
        Robolectric.buildActivity(DetailActivity.class, i).setup();
        opens(OvActivity.class, next());

        // Revoking the permission and closing right after tapping next must hide the dialog and
        // cancel its job. The settings and HandActivity starts caused by the tap still arrive.
        ShadowSettings.setCanDrawOverlays(false);
        d.show();
        d.findViewById(R.id.toastNextTv).performClick();
        d.findViewById(R.id.toastCloseIv).performClick();
        assertFalse(d.isShowing());
        assertFalse(d.job.isActive());
        settings(next());
        opens(HandActivity.class, next());
    }

    @Test
    public void overlayAlert() throws Exception {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first back only dismisses the alert and keeps the activity. After the looper idles,
        // a second back finishes it.
        m.onBackPressed();
        assertFalse(alert.isShowing());
        assertFalse(m.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        m.onBackPressed();
        assertTrue(m.isFinishing());

        // A fresh MainActivity's positive button leads to the same pair of settings and
        // HandActivity.
        Robolectric.buildActivity(MainActivity.class).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settings(next());
        opens(HandActivity.class, next());
    }
}
