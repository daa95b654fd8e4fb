package compat;

import android.app.Activity;

/**
 * Base activity of the splash screen.
 */
public class CompatActivity extends Activity {
}
