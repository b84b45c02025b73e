/*
 * Returns a new StringBuilder holding s; a null s throws NullPointerException.
 */
package app.util;

public final class StringBuilders {
    public static StringBuilder of(String s) {
        return new StringBuilder(s);
    }
}
