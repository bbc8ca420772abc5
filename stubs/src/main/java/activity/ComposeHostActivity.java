// Bridge: androidx.activity.ComponentActivity under an invented name (the activity that hosts a Compose view).
package activity;

public class ComposeHostActivity extends androidx.activity.ComponentActivity {
}
