/*
 * Keeps per-ad-type event counters and run-once flags in the default MMKV store, which persists
 * them across launches.
 */
package se.beldelix.gozv.util;

import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.adsdk.core.AdEvent;

/**
 * Event tracker stores ad event counts in MMKV.
 */
public final class AdEventTracker {
    public static final AdEventTracker INSTANCE = new AdEventTracker();
    public static final MMKV store = MMKV.defaultMMKV();

    public final void recordEvent(String type, AdEvent act) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(act, "action");
        // For example, type "native" with CLICK gives the key "fb-native-CLICK". A missing key
        // reads as 0, so the first event stores 1.
        String key = "fb-" + type + '-' + act.name();
        MMKV mmkv = store;
        int i = mmkv.getInt(key, 0);
        int count = i + 1;
        mmkv.putInt(key, count).apply();
    }

    // runs block only the first time for this key
    public final void runOnce(String key, Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(key, "key");
        synchronized (this) {
            MMKV mmkv = store;
            // A missing key reads as true. The flag is cleared only after block returns, so a
            // block that throws runs again on the next call. Calls through the same instance are
            // serialized by the lock.
            if (mmkv.getBoolean(key, true)) {
                block.invoke();
                mmkv.putBoolean(key, false).apply();
            }
        }
    }
}
