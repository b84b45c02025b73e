// Replacement for the download library's error transformer: logs each failure and passes it on.
package kn_.kn_.gozv.pb;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import lib.download.core.log.DownloadLog;

public final class gozv<T> implements ObservableTransformer<T, T> {
    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.doOnError(e -> DownloadLog.d("download failed: " + e));
    }
}
