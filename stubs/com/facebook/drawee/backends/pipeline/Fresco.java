// Stand-in for Fresco's setup: SimpleDraweeView loads its images itself, so nothing to set up.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public final class Fresco {
    public static void initialize(Context context) {
    }
}
