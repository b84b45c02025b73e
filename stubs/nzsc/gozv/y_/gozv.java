// Stand-in for RxJava 2's PublishSubject (its constructor is package-private there) under the code's name: wraps a real one.
package nzsc.gozv.y_;

import io.reactivex.subjects.PublishSubject;

public final class gozv<T> extends jm<T> {
    public gozv() {
        super(PublishSubject.create());
    }
}
