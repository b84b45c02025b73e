// Stand-in for kotlin.Pair under its short name: holds the real pair.
package pb;

import kotlin.Pair;

public final class co<A, B> {
    public final Pair<A, B> pair;

    public co(A first, B second) {
        this.pair = new Pair<>(first, second);
    }
}
