// Stand-in for kotlin.collections.MapsKt under its short name: mapOf and putAll.
package pb.pb;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class no_f {
    public static <K, V> Map<K, V> gozv(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> gozv(pb.co... pairs) {
        return MapsKt.mapOf(unwrap(pairs));
    }

    public static void jm(Map map, pb.co[] pairs) {
        MapsKt.putAll(map, unwrap(pairs));
    }

    private static Pair[] unwrap(pb.co[] pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].pair;
        }
        return real;
    }
}
