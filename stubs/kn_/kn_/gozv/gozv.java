// Replacement for the download library's singleton: its default OkHttp and Retrofit builders and the app's Context.
package kn_.kn_.gozv;

import android.content.Context;

import com.adsdk.core.AdApplication;

import pm_.opze;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class gozv {
    private static final gozv INSTANCE = new gozv();
    public final kn_.kn_.gozv.jm.no_f.gozv jm = new kn_.kn_.gozv.jm.no_f.gozv();
    public final opze.no_f gozv = new opze.no_f();
    private final ajo.svfp.gozv retrofitBuilder = new ajo.svfp.gozv();

    private gozv() {
        retrofitBuilder.gozv(RxJava2CallAdapterFactory.create());
    }

    public static gozv no_f() {
        return INSTANCE;
    }

    public static Context gozv() {
        return AdApplication.getAppContext();
    }

    /** The default Retrofit builder; the caller sets its base url and client. */
    public static ajo.svfp.gozv jm() {
        return INSTANCE.retrofitBuilder;
    }
}
