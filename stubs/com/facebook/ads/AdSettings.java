// Stand-in for Audience Network's AdSettings: nothing to set.
package com.facebook.ads;

public final class AdSettings {
    public static void setDebugBuild(boolean debugBuild) {
    }
}
