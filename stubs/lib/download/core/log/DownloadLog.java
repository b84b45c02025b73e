// Replacement for the download library's log, over android.util.Log.
package lib.download.core.log;

import android.util.Log;

public final class DownloadLog {
    public static void d(String message) {
        Log.d("DownloadLog", message);
    }
}
