// Replacement for Retrofit 2's Platform (package-private there) under the code's name.
package ajo;

import java.lang.reflect.Method;

public final class cxgh_2 {
    public static final cxgh_2 gozv = new cxgh_2();

    /** isDefaultMethod */
    public boolean co(Method method) {
        return method.isDefault();
    }
}
