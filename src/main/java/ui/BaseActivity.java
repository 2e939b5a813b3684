package ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: an AppCompatActivity, so that they run under the appcompat theme and
 * have getSupportFragmentManager.
 */
public class BaseActivity extends AppCompatActivity {
}
