// Replacement for the download library's base type of its own interceptors.
package kn_.kn_.gozv.vmka;

public abstract class gozv implements okhttp3.Interceptor {
}
