// Stand-in for kotlinx.coroutines' main dispatcher loader under its short name: no_f is Dispatchers.Main.
package miqkx.gozv.gozv;

import kotlinx.coroutines.Dispatchers;
import miqkx.gozv.opze;

public final class pb_2 {
    public static final opze no_f = new opze(Dispatchers.getMain());
}
