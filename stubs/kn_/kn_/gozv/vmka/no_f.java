// Replacement for the download library's cache interceptor: responses get the given Cache-Control.
package kn_.kn_.gozv.vmka;

import android.content.Context;

import java.io.IOException;

import okhttp3.Response;

public final class no_f implements okhttp3.Interceptor {
    private final String cacheControl;

    public no_f(Context context, String cacheControl) {
        this.cacheControl = cacheControl;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request()).newBuilder().removeHeader("Pragma").header("Cache-Control", cacheControl).build();
    }
}
