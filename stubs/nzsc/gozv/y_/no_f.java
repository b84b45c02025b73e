// Stand-in for RxJava 2's SerializedSubject under the code's name: wraps the real one (Subject.toSerialized).
package nzsc.gozv.y_;

public final class no_f<T> extends jm<T> {
    public no_f(jm<T> subject) {
        super(subject.toSerialized());
    }
}
