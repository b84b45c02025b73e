package overlay.dialog;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public class PermissionActivity extends AppCompatActivity {

    /** Path of the external cache directory, or the internal one without it, then a separator. */
    public final Lazy cacheDir = LazyKt.lazy(new Function0<String>() {

        @Override
        public String invoke() {
            File externalCacheDir = getExternalCacheDir();
            return (externalCacheDir != null ? externalCacheDir : getCacheDir()).getPath() + File.separator;
        }

    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Some platform versions throw here for translucent activities; the error is passed to
            // ResultKt.createFailure and creation still continues.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
        // Orientation is requested before super.onCreate runs.
        super.onCreate(savedInstanceState);
    }
}
