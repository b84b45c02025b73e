// Stand-in for kotlinx.coroutines.CoroutineStart under its short name.
package miqkx.gozv;

public enum wjvzi {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
