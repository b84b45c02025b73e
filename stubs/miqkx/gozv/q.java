// Stand-in for kotlinx.coroutines' Incomplete job state under its short name.
package miqkx.gozv;

public interface q {
}
