/*
 * Drives MainActivity and QuizActivity through Robolectric with a chain of helpers. pick taps a
 * gender and returns the intent it started, and startQuiz builds the quiz from that intent. answer
 * taps option two and advances the main looper, and nicknameShown answers ten times before reading
 * the result fragment tagged "loaded". The ad tests rely on InterstitialAd.load posting onAdLoaded
 * to the main looper, and on show logging under "Ads".
 */
package nickname.name;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static Intent pick(int buttonId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(buttonId).performClick();
        assertTrue(main.isFinishing());
        // Takes the intent recorded by the click; the click also finished the activity, as
        // asserted just above.
        return shadowOf(main).getNextStartedActivity();
    }

    private static QuizActivity startQuiz(int buttonId) {
        return Robolectric.buildActivity(QuizActivity.class, pick(buttonId)).setup().get();
    }

    /** Taps an answer and lets the fade-out end, as the user's next look at the screen would. */
    private static void answer(QuizActivity quiz) {
        quiz.optionTwoButton.performClick();
        // Robolectric's main looper runs posted work and animation frames only when advanced. The
        // fade-out must end within this second, or currentIndex will not have moved before the
        // next tap.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String nicknameShown(QuizActivity quiz) {
        // Ten taps answer every question, matching the "of 10" shown in the counter.
        for (int i = 0; i < 10; i++) {
            answer(quiz);
        }
        Fragment result = quiz.getSupportFragmentManager().findFragmentByTag("loaded");
        // requireView throws if the fragment's view was never created, so a missing result fails
        // loudly here.
        return ((TextView) result.requireView().findViewById(R.id.nickname)).getText().toString();
    }

    @Test
    public void pickingAGenderStartsTheQuizWithIt() {
        Intent intent = pick(R.id.girl);
        assertEquals(QuizActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("gender", QuizActivity.DEFAULT_GENDER));
        assertEquals(1, pick(R.id.boy).getIntExtra("gender", QuizActivity.DEFAULT_GENDER));
    }

    @Test
    public void tenAnswersEndInANicknameOfTheGender() {
        QuizActivity boy = startQuiz(R.id.boy);
        // Only membership in the gender's list is checked, so the test holds whichever name the
        // answers lead to.
        assertTrue(Arrays.asList(boy.boyNames).contains(nicknameShown(boy)));
        QuizActivity girl = startQuiz(R.id.girl);
        assertTrue(Arrays.asList(girl.girlNames).contains(nicknameShown(girl)));
    }

    @Test
    public void eachAnswerShowsTheNextNumberAndRow() {
        QuizActivity quiz = startQuiz(R.id.boy);
        assertEquals("Question 1 of 10", quiz.questionNumberView.getText().toString());
        answer(quiz);
        assertEquals("Question 2 of 10", quiz.questionNumberView.getText().toString());
        // questionOrder.get(1) is the row index of the second question; its first answer goes on
        // button one.
        String[] row = quiz.quizData.questions[quiz.questionOrder.get(1)];
        assertEquals(row[0], quiz.optionOneButton.getText().toString());
        assertEquals(row[1], quiz.optionTwoButton.getText().toString());
    }

    @Test
    public void backOpensTheStartAndEndsTheQuiz() {
        QuizActivity quiz = startQuiz(R.id.girl);
        quiz.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void theLoadedInterstitialShows900msAfterTheResult() {
        QuizActivity quiz = startQuiz(R.id.boy);
        nicknameShown(quiz);
        // The tenth answer's one-second idle has passed, yet nothing is logged, so the ad waits
        // for a later delay.
        assertEquals(0, ShadowLog.getLogsForTag("Ads").size());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals("Interstitial shown for QuizActivity", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void anInterstitialNotLoadedIsOnlyLogged() {
        QuizActivity quiz = startQuiz(R.id.girl);
        // Running the posted load first means the null set next is not overwritten by a late
        // onAdLoaded.
        shadowOf(getMainLooper()).idle();
        quiz.interstitialAd = null;
        nicknameShown(quiz);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(0, ShadowLog.getLogsForTag("Ads").size());
        assertEquals("The interstitial ad wasn't ready yet.", ShadowLog.getLogsForTag("TAG").get(0).msg);
    }
}
