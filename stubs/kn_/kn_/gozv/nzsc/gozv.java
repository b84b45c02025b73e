// Replacement for the download library's base subscriber: an Observer.
package kn_.kn_.gozv.nzsc;

public abstract class gozv<T> implements io.reactivex.Observer<T> {
}
