// Replacement for the download library's response-cache builder: downloads here run with NO_CACHE, so it builds no store.
package kn_.kn_.gozv.jm.no_f;

public final class gozv {
    public void gozv() {
    }
}
