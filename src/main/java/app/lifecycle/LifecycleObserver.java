package app.lifecycle;

/**
 * Marks a class whose {@link OnLifecycleEvent} methods a {@link Lifecycle} calls.
 */
public interface LifecycleObserver {
}
