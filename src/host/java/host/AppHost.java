/*
 * Runs the app under Robolectric as a standalone program. main starts media.MediaServer over
 * stubs/media/files, stores the string it returns in the media.server property, and then runs this
 * class through JUnit. The run test takes the manifest's launch intent and builds each started
 * activity in turn, advancing the main looper between rounds and printing each screen's visible
 * view tree before replacing it. It returns once MainActivity's tree holds a bitmap, or fails
 * after thirty seconds. The stop check and the [image] markers share the recursive images count.
 */
package host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvelix.theme.june.MainActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's host here: Robolectric creates the application from the manifest and launches its
 * launcher activity, then the main looper runs on, each started activity is launched in turn,
 * and what each screen shows is printed, until MainActivity shows the bundled flows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    public static void main(String[] args) throws Exception {
        // The property is set before runClasses, so it is already in place when the test's
        // application starts.
        System.setProperty("media.server", media.MediaServer.start(new File("stubs/media/files")));
        // The exit status is 0 only when the run succeeded, and 1 otherwise.
        System.exit(JUnitCore.runClasses(AppHost.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // If the package had no launcher, intent stays null and no screen is built; the loop then
        // only idles until the deadline and throws.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The deadline is thirty seconds of wall-clock time, not looper time.
        long deadline = System.currentTimeMillis() + 30000;
        Activity screen = null;
        while (System.currentTimeMillis() < deadline) {
            if (intent != null) {
                // The outgoing screen is printed just before its successor is built, so each
                // screen appears with what it showed last.
                if (screen != null) {
                    print(screen);
                }
                // asSubclass throws ClassCastException when the named class is not an Activity.
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // setup drives the activity through create, start, postCreate, resume and visible.
                screen = Robolectric.buildActivity(type, intent).setup().get();
            }
            // Each round gives 100 ms of looper time, then a short real sleep so that work on
            // other threads can progress.
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            // The result is null when nothing new was started, and the current screen then stays
            // for the next round.
            intent = Shadows.shadowOf(app).getNextStartedActivity();
            // Only an ImageView whose drawable is a BitmapDrawable counts, so drawables of other
            // types never end the loop.
            if (screen instanceof MainActivity && images(screen.getWindow().getDecorView()) > 0) {
                print(screen);
                return;
            }
        }
        throw new AssertionError("MainActivity did not show the bundled flows");
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView(), "");
        // getLatestDialog is not tied to this screen, so a dialog that is still showing is printed
        // under whichever screen is printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== " + dialog.getClass().getSimpleName() + " over " + screen.getClass().getSimpleName());
            print(dialog.getWindow().getDecorView(), "");
        }
    }

    private static void print(View view, String indent) {
        // NO_ID is -1, so only views with an assigned id get a #name.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A line such as "  ImageView #bg [image]": the marker goes only on leaf views, never on
        // groups that contain images.
        System.out.println(indent + view.getClass().getSimpleName() + id + text + (images(view) == 1 && !(view instanceof ViewGroup) ? " [image]" : ""));
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                View child = ((ViewGroup) view).getChildAt(index);
                // Gone and invisible children are skipped together with their subtrees, but the
                // root itself is always printed.
                if (child.getVisibility() == View.VISIBLE) {
                    print(child, indent + "  ");
                }
            }
        }
    }

    /** Counts the images loaded from the network below the view. */
    private static int images(View view) {
        int count = view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable ? 1 : 0;
        // Unlike print, this also counts children that are not visible.
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                count += images(((ViewGroup) view).getChildAt(index));
            }
        }
        return count;
    }
}
