/*
 * On process start, the application stores itself as a static context and replaces the contents of
 * miqkx_2.gozv.no_f with one AdLogFilter built around a format strategy tagged "AdTest". It then
 * initializes MMKV and runs a one-time agent setup guarded by the pefic flag. That setup fills a
 * settings singleton, copies its fields into matching modules and queues several tasks on the
 * agent, and only then marks itself done. Audience Network is set up last, depending on the
 * process check. getAppContext hands the stored context to code such as AdRequestManager's handler
 * wiring.
 */
package com.adsdk.core;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kn_.jm.no_f.b;
import kn_.jm.no_f.d6;
import kn_.jm.no_f.g0;
import kn_.jm.no_f.gozv$gozv;
import kn_.jm.no_f.gozv$jm;
import kn_.jm.no_f.gozv$miqkx;
import kn_.jm.no_f.gozv$no_f;
import kn_.jm.no_f.gozv$tnkmq;
import kn_.jm.no_f.m1;
import kn_.jm.no_f.n;
import kn_.jm.no_f.v3;
import kn_.vmka.gozv.miqkx_2;
import kn_.vmka.gozv.vmka_2;

import kotlin.jvm.internal.Intrinsics;

public class AdApplication extends MultiDexApplication {
    /**
     * Set in onCreate and read through getAppContext, which throws until then.
     */
    public static Context appContext;

    public AdApplication() {
        new LinkedHashMap();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is assigned first because the process check further down, and any early
        // getAppContext call, read this field.
        AdApplication.appContext = this;
        vmka_2.no_f formatStrategy = new vmka_2.no_f(null);
        formatStrategy.jm = false;
        formatStrategy.gozv = 0;
        formatStrategy.no_f = 7;
        formatStrategy.miqkx = "AdTest";

        // A default co instance is supplied only when none was set on the builder.
        if (formatStrategy.co == null) {
            formatStrategy.co = new kn_.vmka.gozv.co();
        }

        vmka_2 printFormatter = new vmka_2(formatStrategy, null);
        Intrinsics.checkNotNullExpressionValue(printFormatter, "PrettyFormatStrategy.new\u2026st\")\n            .build()");
        // Clearing before adding leaves exactly one filter in the list, so a second onCreate would
        // not stack duplicates.
        miqkx_2.gozv.no_f.clear();
        AdLogFilter adLogFilter = new AdLogFilter(printFormatter, printFormatter);
        miqkx_2.gozv.no_f.add(adLogFilter);

        // MMKV must be initialized before any MMKV instance is opened elsewhere in the app.
        MMKV.initialize(this);

        // This list is passed, still empty, into the gozv$no_f task below.
        ArrayList arrayList = new ArrayList();
        if (TextUtils.isEmpty("YOUR_FLURRY_API_KEY")) {
            throw new IllegalArgumentException("API key not specified");
        }

        Context applicationContext = getApplicationContext();

        b.gozv = applicationContext;
        n.gozv().no_f = "YOUR_FLURRY_API_KEY";
        kn_.jm.no_f.gozv agent = kn_.jm.no_f.gozv.pefic();
        // The whole setup runs only while this flag reads false. It is set true only after every
        // task is queued, so a second call logs and skips.
        if (kn_.jm.no_f.gozv.pefic.get()) {
            g0.no_f(2, "FlurryAgentImpl", "Invalid call to Init. Flurry is already initialized");
        } else {
            g0.no_f(2, "FlurryAgentImpl", "Initializing Flurry SDK");
            if (kn_.jm.no_f.gozv.pefic.get()) {
                g0.no_f(2, "FlurryAgentImpl", "Invalid call to register. Flurry is already initialized");
            } else {
                Objects.requireNonNull(agent);
            }
            m1.gozv();
            agent.vmka(new gozv$no_f(agent, this, arrayList));
            v3 settings;
            // The singleton is created lazily under the class lock, so concurrent callers get the
            // same v3.
            synchronized (v3.class) {
                if (v3.cxgh == null) {
                    v3.cxgh = new v3();
                }
                settings = v3.cxgh;
            }

            // When d6.gozv() returns null, the fifteen settings copies are skipped.
            d6 modules = d6.gozv();
            if (modules != null) {
                modules.gozv.pm_(settings.vmka);
                modules.no_f.pm_(settings.kxvl);
                modules.jm.pm_(settings.miqkx);
                modules.co.pm_(settings.tnkmq);
                modules.miqkx.pm_(settings.pb);
                modules.tnkmq.pm_(settings.jm);
                modules.vmka.pm_(settings.co);
                modules.kxvl.pm_(settings.nzsc);
                modules.kn_.pm_(settings.gozv);
                modules.nzsc.pm_(settings.kn_);
                modules.pb.pm_(settings.no_f);
                modules.pm_.pm_(settings.pm_);
                modules.ajo.pm_(settings.pefic);
                modules.se.pm_(settings.ajo);
                modules.cxgh.pm_(settings.se);
            }

            // An empty gozv falls back to no_f, which was set above to the key string.
            n config = n.gozv();
            if (TextUtils.isEmpty(config.gozv)) {
                config.gozv = config.no_f;
            }

            d6.gozv().tnkmq.se = false;

            g0.gozv = true;
            g0.no_f = 5;
            agent.vmka(new gozv$gozv(agent, 10000L, null));
            agent.vmka(new gozv$tnkmq(agent, true, false));
            agent.vmka(new gozv$jm(agent, 0, this));
            agent.vmka(new gozv$miqkx(agent, false));
            kn_.jm.no_f.gozv.pefic.set(true);
        }

        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter("activity", "service");
        Context context = AdApplication.appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }
        ActivityManager systemService = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // Audience Network is only initialized in the app's own process (or when the process list is unavailable).
        boolean ownProcess = true;

        // A non-null list switches the default to false, and only an entry matching both the
        // package name and this pid sets it back. For example, a list holding only the package
        // name plus ":remote" leaves it false, so the SDK is not set up there.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = systemService.getRunningAppProcesses();
        if (appProcesses != null) {
            ownProcess = false;
            Iterator<ActivityManager.RunningAppProcessInfo> it = appProcesses.iterator();
            while (true) {
                if (it.hasNext()) {
                    ActivityManager.RunningAppProcessInfo appProcess = it.next();
                    if (Intrinsics.areEqual(appProcess.processName, getPackageName()) && appProcess.pid == android.os.Process.myPid()) {
                        ownProcess = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (ownProcess) {
            AudienceNetworkAds.initialize(this);
            AdSettings.setDebugBuild(false);
        }
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException when called before onCreate has
     * assigned appContext.
     */
    public static final Context getAppContext() {
        Context context = appContext;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appContext");
        throw null;
    }
}
