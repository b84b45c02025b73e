// Stand-in for OkHttp 3's Interceptor under the code's name: extends the real one.
package pm_;

public interface fyoq extends okhttp3.Interceptor {
}
