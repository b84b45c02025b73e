// Stand-in for OkHttp 3's Cache under the code's name: wraps one real okhttp3.Cache.
package pm_;

import java.io.File;

public final class jm {
    final okhttp3.Cache cache;

    public jm(File directory, long maxSize) {
        cache = new okhttp3.Cache(directory, maxSize);
    }
}
