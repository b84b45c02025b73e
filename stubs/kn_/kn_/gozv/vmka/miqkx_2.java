// Replacement for the download library's no-cache interceptor.
package kn_.kn_.gozv.vmka;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Response;

public final class miqkx_2 implements okhttp3.Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request().newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build());
        return response.newBuilder().header("Cache-Control", "no-cache").build();
    }
}
