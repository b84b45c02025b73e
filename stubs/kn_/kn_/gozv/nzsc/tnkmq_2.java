// Replacement for the download library's download subscriber: writes the body to folder + name and reports to the
// listener on the main thread; a failure leaves no file and reports onCancel.
package kn_.kn_.gozv.nzsc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.disposables.Disposable;
import lib.download.core.callback.DownloadListener;
import lib.download.core.task.DownloadTask;
import okhttp3.ResponseBody;

public final class tnkmq_2<T extends ResponseBody> extends gozv<T> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final File file;
    private final DownloadListener<String> listener;

    /** The context is not needed (the caller may pass null). */
    public tnkmq_2(Context context, String folder, String name, DownloadListener<String> listener) {
        file = new File(folder, name);
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
        main.post(() -> listener.onStart(new DownloadTask()));
    }

    @Override
    public void onNext(T body) {
        long total = body.contentLength();
        file.getParentFile().mkdirs();
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long current = 0;
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                long done = current += n;
                main.post(() -> listener.onProgress(done, total, done == total));
            }
        } catch (IOException e) {
            onError(e);
            return;
        }
        main.post(() -> listener.onComplete(file.getPath()));
    }

    @Override
    public void onError(Throwable e) {
        file.delete();
        main.post(listener::onCancel);
    }

    @Override
    public void onComplete() {
    }
}
