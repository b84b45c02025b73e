// Stand-in for androidx.lifecycle.MutableLiveData: holds a value and hands each new one to observers until their owner is destroyed.
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

import app.lifecycle.Lifecycle;
import app.lifecycle.LifecycleObserver;
import app.lifecycle.LifecycleOwner;
import app.lifecycle.OnLifecycleEvent;

public class MutableLiveData<T> {
    private final CopyOnWriteArrayList<Observer<? super T>> observers = new CopyOnWriteArrayList<>();
    private T value;
    private boolean set;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
        set = true;
        for (Observer<? super T> observer : observers) {
            observer.onChanged(value);
        }
    }

    /**
     * Delivers at once whatever state the owner is in, whereas androidx LiveData delivers only to
     * owners that are at least STARTED.
     */
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        observers.add(observer);
        owner.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                observers.remove(observer);
            }
        });
        if (set) {
            observer.onChanged(value);
        }
    }
}
