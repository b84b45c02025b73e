// Stand-in for RxJava 2's SerializedSubject (package-private there) under the code's name: wraps the real one (Subject.toSerialized).
package nzsc.gozv.y_;

import io.reactivex.subjects.Subject;

public final class no_f<T> extends jm<T> {
    public no_f(Subject<T> subject) {
        super(subject.toSerialized());
    }
}
