// Stand-in for androidx.appcompat.app.AppCompatActivity: a plain ComponentActivity.
package vmka.no_f.jm;

public class kxvl_2 extends androidx.activity.ComponentActivity {
}
