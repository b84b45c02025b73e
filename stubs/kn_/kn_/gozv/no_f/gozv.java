// Replacement for the download library's HTTP service: streams the body at a url.
package kn_.kn_.gozv.no_f;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface gozv {
    @Streaming
    @GET
    Observable<ResponseBody> gozv(@Url String url);
}
