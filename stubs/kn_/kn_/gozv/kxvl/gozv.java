// Replacement for the download library's request headers.
package kn_.kn_.gozv.kxvl;

import java.util.LinkedHashMap;
import java.util.Map;

public final class gozv {
    public final Map<String, String> miqkx = new LinkedHashMap<>();
}
