package host;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's host here: Robolectric creates the application from the manifest and launches its
 * launcher activity, then the main looper runs on, each started activity is launched in turn,
 * and what each screen shows is printed, until MainActivity shows the bundled flows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    public static void main(String[] args) throws Exception {
        System.setProperty("media.server", media.MediaServer.start(new File("stubs/media/files")));
        System.exit(JUnitCore.runClasses(AppHost.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        long deadline = System.currentTimeMillis() + 30000;
        Activity screen = null;
        while (System.currentTimeMillis() < deadline) {
            if (intent != null) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, intent).setup().get();
                System.out.println("== " + type.getSimpleName());
            }
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            intent = Shadows.shadowOf(app).getNextStartedActivity();
            if (screen instanceof MainActivity && shows((ViewGroup) screen.getWindow().getDecorView(), "")) {
                return;
            }
        }
        throw new AssertionError("MainActivity did not show the bundled flows");
    }

    /** Prints the views on screen; true when at least one image has been loaded. */
    private static boolean shows(ViewGroup group, String indent) {
        boolean image = false;
        for (int index = 0; index < group.getChildCount(); index++) {
            View child = group.getChildAt(index);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            String id = child.getId() == View.NO_ID ? "" : " #" + child.getResources().getResourceEntryName(child.getId());
            String text = child instanceof TextView ? " \"" + ((TextView) child).getText() + "\"" : "";
            boolean loaded = child instanceof ImageView && ((ImageView) child).getDrawable() instanceof android.graphics.drawable.BitmapDrawable;
            System.out.println(indent + child.getClass().getSimpleName() + id + text + (loaded ? " [image]" : ""));
            image |= loaded;
            if (child instanceof ViewGroup) {
                image |= shows((ViewGroup) child, indent + "  ");
            }
        }
        return image;
    }
}
