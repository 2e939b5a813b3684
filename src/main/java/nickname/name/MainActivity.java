/*
 * Wires the start screen's two buttons to GenderListener instances, each fixed to one gender
 * value. On a tap, the listener launches QuizActivity with that value and closes this activity, so
 * the listener never has to check which view was tapped.
 */
package nickname.name;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ui.BaseActivity;

/**
 * Start screen: the user picks boy or girl, and the quiz starts with the int extra "gender", 1 for
 * a boy and 2 for a girl.
 */
public class MainActivity extends BaseActivity {
    public static final int BOY = 1;
    public static final int GIRL = 2;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first; before that, findViewById finds no buttons and the
        // setOnClickListener calls below would fail.
        setContentView(R.layout.activity_main);
        findViewById(R.id.boy).setOnClickListener(new GenderListener(BOY));
        findViewById(R.id.girl).setOnClickListener(new GenderListener(GIRL));
    }

    /** Starts the quiz for one gender; the quiz's back opens a new start screen, so this one ends. */
    public final class GenderListener implements View.OnClickListener {
        public final int gender;

        public GenderListener(int gender) {
            this.gender = gender;
        }

        @Override
        public final void onClick(View view) {
            Intent intent = new Intent(MainActivity.this, QuizActivity.class);
            // The extra is a plain int, BOY or GIRL, and AppTest reads it back under this same
            // key, so the key and both values must stay in step.
            intent.putExtra("gender", gender);
            startActivity(intent);
            finish();
        }
    }
}
