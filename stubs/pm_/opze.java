// Stand-in for OkHttp 3's OkHttpClient and its Builder under the code's names: wraps one real okhttp3.OkHttpClient.
package pm_;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class opze implements Call.Factory {
    final OkHttpClient client;
    final Cache cache;

    public opze(no_f builder) {
        OkHttpClient.Builder real = new OkHttpClient.Builder();
        // With system property media.server (a base url) set, requests to host media.example go there.
        real.addInterceptor(chain -> {
            Request request = chain.request();
            String media = System.getProperty("media.server");
            if (media == null || !request.url().host().equals("media.example")) {
                return chain.proceed(request);
            }
            HttpUrl base = HttpUrl.get(media);
            HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        });
        real.interceptors().addAll(builder.miqkx);
        real.networkInterceptors().addAll(builder.tnkmq);
        if (builder.nzsc != null) {
            real.cache(builder.nzsc);
        }
        cache = builder.nzsc;
        client = real.build();
    }

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }

    public static final class no_f {
        public final List<Interceptor> miqkx = new ArrayList<>();
        public final List<Interceptor> tnkmq = new ArrayList<>();
        public Cache nzsc;
        public okhttp3.internal.cache.InternalCache pb;

        public no_f() {
        }

        /** Builder(client): starts from the client's interceptors and cache. */
        public no_f(opze client) {
            // The first interceptor is the media.server redirect that every client adds itself.
            miqkx.addAll(client.client.interceptors().subList(1, client.client.interceptors().size()));
            tnkmq.addAll(client.client.networkInterceptors());
            nzsc = client.cache;
        }
    }
}
