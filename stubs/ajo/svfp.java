// Stand-in for Retrofit 2's Retrofit and its Builder under the code's names: wraps one real retrofit2.Retrofit.
package ajo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import pm_.opze;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class svfp {
    final Retrofit retrofit;
    public final List<Converter.Factory> co_3;
    public final List<CallAdapter.Factory> miqkx;
    /** validateEagerly: the builder here never sets it. */
    public boolean tnkmq;

    svfp(Retrofit retrofit, List<Converter.Factory> converters, List<CallAdapter.Factory> adapters) {
        this.retrofit = retrofit;
        co_3 = converters;
        miqkx = adapters;
    }

    /** Loads (validates) the service methods of the method's interface, as validateEagerly does. */
    public void no_f(Method method) {
        retrofit.newBuilder().validateEagerly(true).build().create(method.getDeclaringClass());
    }

    public static final class gozv {
        public opze no_f;
        public final List<Converter.Factory> co = new ArrayList<>();
        private final List<CallAdapter.Factory> adapters = new ArrayList<>();
        private String baseUrl;

        /** baseUrl */
        public void no_f(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        /** addCallAdapterFactory */
        public void gozv(CallAdapter.Factory factory) {
            adapters.add(factory);
        }

        /** build */
        public svfp jm() {
            Retrofit.Builder real = new Retrofit.Builder().baseUrl(baseUrl);
            if (no_f != null) {
                real.callFactory(no_f);
            }
            co.forEach(real::addConverterFactory);
            adapters.forEach(real::addCallAdapterFactory);
            return new svfp(real.build(), new ArrayList<>(co), new ArrayList<>(adapters));
        }
    }
}
