// Replacement for the download library's base subscriber: an Observer under the short names.
package kn_.kn_.gozv.nzsc;

public abstract class gozv<T> implements nzsc.gozv.vmka_2<T> {
}
