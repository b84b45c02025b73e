// Replacement for the download library's cache mode enum.
package kn_.kn_.gozv.jm.miqkx;

public enum gozv {
    NO_CACHE, DEFAULT, FIRST_REMOTE, FIRST_CACHE, ONLY_REMOTE, ONLY_CACHE, CACHE_AND_REMOTE, CACHE_AND_REMOTE_DISTINCT
}
