// Replacement for the download library's listener: what a download reports.
package lib.download.core.callback;

import lib.download.core.task.DownloadTask;

public abstract class DownloadListener<T> {
    public abstract void onStart(DownloadTask task);

    public abstract void onCancel();

    public abstract void onProgress(long current, long total, boolean finished);

    public abstract void onComplete(T result);
}
