package app.lifecycle;

/**
 * A class that has a {@link Lifecycle}.
 */
public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
