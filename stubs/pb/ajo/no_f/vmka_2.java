// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its short name.
package pb.ajo.no_f;

public final class vmka_2<T> {
    public T miqkx;
}
