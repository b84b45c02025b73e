// Replacement for the download library's download request: the settings its caller fills in and reads.
package kn_.kn_.gozv.kn_;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kn_.kn_.gozv.jm.miqkx.gozv;
import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import retrofit2.CallAdapter;
import retrofit2.Converter;

public final class jm {
    public final String miqkx;
    public String co;
    public HttpUrl cxgh;
    public String svfp;
    public String fyoq;
    public gozv no_f = gozv.NO_CACHE;
    public final List<Interceptor> okqes = new ArrayList<>();
    public final List<Interceptor> kn__3 = new ArrayList<>();
    public Cache gozv_4;
    /** Cache seconds, -1 for none. */
    public long jm = -1;
    public final Map<String, String> kxvl = new LinkedHashMap<>();
    public final kn_.kn_.gozv.kxvl.gozv nzsc = new kn_.kn_.gozv.kxvl.gozv();
    public final List<Converter.Factory> y_ = new ArrayList<>();
    public final List<CallAdapter.Factory> sxq = new ArrayList<>();
    public pm_.opze ajo;
    public ajo.svfp pm__3;
    public kn_.kn_.gozv.no_f.gozv pefic;
    public int tnkmq = 2;
    public long vmka = 300;
    public Context se;

    public jm(String url) {
        miqkx = url;
    }
}
