// Replacement for the download library's headers interceptor: adds the request's headers.
package kn_.kn_.gozv.vmka;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public final class co implements okhttp3.Interceptor {
    private final kn_.kn_.gozv.kxvl.gozv headers;

    public co(kn_.kn_.gozv.kxvl.gozv headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        headers.miqkx.forEach(request::header);
        return chain.proceed(request.build());
    }
}
