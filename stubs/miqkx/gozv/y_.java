// Stand-in for kotlinx.coroutines' CompletedExceptionally state under its short name: gozv is the cause.
package miqkx.gozv;

public final class y_ {
    public final Throwable gozv;

    public y_(Throwable cause) {
        this.gozv = cause;
    }
}
