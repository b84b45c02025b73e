// Stand-in for androidx.appcompat.app.AppCompatActivity: a plain ComponentActivity.
package androidx.appcompat.app;

public class AppCompatActivity extends androidx.activity.ComponentActivity {
}
