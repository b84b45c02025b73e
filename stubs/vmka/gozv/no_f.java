// Stand-in for androidx.activity.OnBackPressedCallback: field gozv = enabled, gozv() = handleOnBackPressed.
package vmka.gozv;

public abstract class no_f {
    public boolean gozv;

    public no_f(boolean enabled) {
        gozv = enabled;
    }

    public abstract void gozv();
}
