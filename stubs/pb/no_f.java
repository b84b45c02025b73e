// Stand-in for kotlin.Lazy under its short name: wraps the real lazy value.
package pb;

import kotlin.Lazy;

public final class no_f<T> implements Lazy<T> {
    private final Lazy<T> real;

    public no_f(Lazy<T> real) {
        this.real = real;
    }

    @Override
    public T getValue() {
        return real.getValue();
    }

    @Override
    public boolean isInitialized() {
        return real.isInitialized();
    }
}
