package app.lifecycle;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An object with lifecycle events that {@link LifecycleObserver LifecycleObserver}s can be added to.
 */
public abstract class Lifecycle {

    public Lifecycle() {
        new AtomicReference<>();
    }

    /**
     * Adds a LifecycleObserver that will be notified of lifecycle events.
     *
     * @param observer The observer to notify.
     */
    public abstract void addObserver(LifecycleObserver observer);

    /**
     * Events that can be emitted by a {@link Lifecycle Lifecycle}.
     */
    public enum Event {
        /**
         * Declaration order sets each ordinal, so reordering changes any comparison by ordinal.
         */
        ON_CREATE,
        ON_START,
        ON_RESUME,
        ON_PAUSE,
        ON_STOP,
        ON_DESTROY,
        ON_ANY
    }

    /**
     * Lifecycle states.
     */
    public enum State {
        /**
         * Ordered from DESTROYED up to RESUMED; ordinals follow this order.
         */
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED
    }



}
