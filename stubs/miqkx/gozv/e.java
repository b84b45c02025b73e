// Stand-in for kotlinx.coroutines.Dispatchers under its short name: gozv is Default, no_f_3 is IO.
package miqkx.gozv;

import kotlinx.coroutines.Dispatchers;

public final class e {
    public static final opze gozv = new opze(Dispatchers.getDefault());
    public static final opze no_f_3 = new opze(Dispatchers.getIO());
}
