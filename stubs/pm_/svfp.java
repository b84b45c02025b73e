// Stand-in for OkHttp 3's HttpUrl under the code's name: wraps one real okhttp3.HttpUrl.
package pm_;

import okhttp3.HttpUrl;

public final class svfp {
    final HttpUrl url;

    svfp(HttpUrl url) {
        this.url = url;
    }

    /** HttpUrl.parse: null when the url is not http(s). */
    public static svfp pefic(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed == null ? null : new svfp(parsed);
    }
}
