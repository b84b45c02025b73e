package app.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method of a {@link LifecycleObserver} to be called on a lifecycle event.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface OnLifecycleEvent {
    /**
     * Lifecycle event to trigger method call.
     * @return Lifecycle.Event.
     */
    Lifecycle.Event value();
}
