package app.util;

import android.content.res.Resources;
import android.util.TypedValue;

public final class Dimensions {
    /** Converts dp to pixels with the system's display metrics. */
    public static float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().getDisplayMetrics());
    }
}
