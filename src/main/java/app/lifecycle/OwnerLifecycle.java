/*
 * Dispatches lifecycle events by reflection. For each observer in the order added,
 * handleLifecycleEvent scans its public methods, including inherited ones, and invokes with no
 * arguments those whose @OnLifecycleEvent value is the event or ON_ANY. An observer added twice is
 * called twice.
 */
package app.lifecycle;

import java.lang.reflect.Method;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The lifecycle of one owner: each event calls the observers' methods marked for it or for ON_ANY.
 */
public class OwnerLifecycle extends Lifecycle {
    /**
     * Iteration works on a snapshot, so an observer added during dispatch misses the current
     * event.
     */
    private final CopyOnWriteArrayList<LifecycleObserver> observers = new CopyOnWriteArrayList<>();

    @Override
    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
    }

    public void handleLifecycleEvent(Event event) {
        for (LifecycleObserver observer : observers) {
            for (Method method : observer.getClass().getMethods()) {
                OnLifecycleEvent mark = method.getAnnotation(OnLifecycleEvent.class);
                if (mark == null || (mark.value() != event && mark.value() != Event.ON_ANY)) {
                    continue;
                }
                try {
                    method.setAccessible(true);
                    method.invoke(observer);
                } catch (ReflectiveOperationException e) {
                    // A marked method that throws surfaces here wrapped in a RuntimeException,
                    // which stops dispatch to the observers after it.
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
