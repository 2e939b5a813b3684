/*
 * Walks the path a user would take, printing each screen before acting on it. The next intent is
 * taken from each shadow's started-activity queue, and every tap advances the main looper by one
 * second so animations and posted work finish before the next print. After the tenth answer, 900
 * ms more lets the ad show. The run then prints the "Ads" and "TAG" log lines and the result
 * fragment's texts.
 */
package nickname.name;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start, with Robolectric as its host (not part of the test run): launches the manifest's
 * launcher, taps the gender named by -Dgender (boy or girl), answers the ten questions and prints
 * what each screen shows. README.md gives the command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws ClassNotFoundException {
        // The manifest must declare a launcher activity for this package; without one the intent
        // is null and launch fails.
        Activity main = launch(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("nickname.name"));
        show(main);
        // Any value but "girl", including an unset property, picks the boy button.
        tap(main, System.getProperty("gender", "boy").equals("girl") ? R.id.girl : R.id.boy);

        QuizActivity quiz = (QuizActivity) launch(shadowOf(main).getNextStartedActivity());
        for (int i = 0; i < 10; i++) {
            show(quiz);
            // Even values of i tap option one and odd values tap option two, so each button is
            // tapped five times.
            tap(quiz, i % 2 == 0 ? R.id.option_one : R.id.option_two);
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(900));
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("Ads") || item.tag.equals("TAG")) {
                System.out.println("== " + item.tag + ": " + item.msg);
            }
        }
        System.out.println("== result");
        show(quiz.getSupportFragmentManager().findFragmentByTag("loaded").requireView());
    }

    /** Starts the activity that the intent names, as the host would. */
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        // android.R.id.content is the container that holds the layout given to setContentView.
        show(activity.findViewById(android.R.id.content));
    }

    private static void tap(Activity activity, int id) {
        // The result is assigned to a Button, so an id naming another kind of view fails with
        // ClassCastException.
        Button button = activity.findViewById(id);
        System.out.println("   tap [" + button.getText() + "]");
        button.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Prints the texts of the visible views, buttons in brackets. */
    private static void show(View view) {
        // Invisible and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Button extends TextView, so it must be tested first or buttons would print without
        // brackets. Views that are neither text nor groups print nothing.
        if (view instanceof Button) {
            System.out.println("   [" + ((Button) view).getText() + "]");
        } else if (view instanceof TextView) {
            System.out.println("   " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                show(group.getChildAt(i));
            }
        }
    }
}
