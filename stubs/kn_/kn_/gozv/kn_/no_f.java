// Replacement for the download library's threading transformer: the request runs on RxJava's io scheduler.
package kn_.kn_.gozv.kn_;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

public final class no_f implements ObservableTransformer<ResponseBody, ResponseBody> {
    public no_f(jm request) {
    }

    @Override
    public ObservableSource<ResponseBody> apply(Observable<ResponseBody> upstream) {
        return upstream.subscribeOn(Schedulers.io());
    }
}
