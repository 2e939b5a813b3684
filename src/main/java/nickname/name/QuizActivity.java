/*
 * Two-option quiz screen that shows ten questions in a shuffled order and then a result fragment
 * carrying a randomly picked nickname. onCreate loads a banner and an interstitial ad, reads the
 * gender extra, shuffles the question indices, shows the first pair of options and picks one boy
 * and one girl nickname up front. Either button starts the shared fade-out animation and passes
 * the activity to OutAnimationListener. showNextQuestion reads currentIndex and either fills the
 * buttons with the next shuffled question or, from index 10 on, adds ResultFragment with the
 * gender's nickname and shows the interstitial 900 ms later.
 */
package nickname.name;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import shared.QuizData;

import ui.AdLoadCallback;
import ui.BaseActivity;
import ui.OutAnimationListener;
import ui.ResultFragment;

public class QuizActivity extends BaseActivity {

    public TextView questionNumberView;
    public Button optionOneButton;
    public Button optionTwoButton;
    /**
     * Position in questionOrder, not a question number; showNextQuestion treats 10 as the end of
     * the quiz.
     */
    public int currentIndex = 0;
    public QuizData quizData = new QuizData();
    public Animation fadeInAnswerAnimation;
    public int gender;
    public String boyNickname;
    public String girlNickname;
    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * Field initializers run top to bottom, so quizData above already exists when its length is
     * read here.
     */
    public int questionCount = quizData.questions.length;
    /**
     * Holds 0 to questionCount-1 once onCreate shuffles it; entry currentIndex is the question
     * shown.
     */
    public ArrayList<Integer> questionOrder = new ArrayList<>();
    public Animation fadeOutAnimation;
    public static final int DEFAULT_GENDER = 0;
    /**
     * 52 entries, so nextInt picks an index from 0 to 51; the trailing comma adds no element.
     */
    public String[] boyNames = {
            " Ahab ",
            " Atlas ",
            " Bandit ",
            " Black Box",
            " Booger ",
            " Bowie ",
            " Buckshot ",
            " Chewbacca ",
            " Cornbread ",
            " Cutie ",
            " Romeo ",
            " Champion ",
            " Hercules ",
            " Kissy Face ",
            " Sweet-tooth ",
            " Pumpkin ",
            " Tarzan ",
            " Untamed ",
            " Fire ",
            " Blue eyes ",
            " Crazed ",
            " Flash ",
            " Gucci Man ",
            " Hubby ",
            " Jazz ",
            " Magic Hands ",
            " Tender boy ",
            " Zesty ",
            " Winky ",
            " Bon – Bon ",
            " Bunny ",
            " King ",
            " Bagel ",
            " Warrior ",
            " Caesar ",
            " Bellissimo ",
            " Bello ",
            " Casanova ",
            " Corazon ",
            " Captain ",
            " Chi Chi Poo",
            " Drakonchik ",
            " Dewdrop ",
            " Don Juan",
            " Fuzzybear ",
            " Flame ",
            " Stallion ",
            " Kochanie ",
            " Luchik ",
            " Mooi ",
            " Mr. Cool",
            " Snookems ",

    };

    /**
     * 50 entries; Katniss is listed twice, so it is drawn with probability 2 in 50.
     */
    public String[] girlNames = {
            " Angel Heart",
            " Cupcake ",
            " Coco ",
            " Butterface ",
            " Beauty Queen",
            " Bre Bre",
            " Canary",
            " Diva",
            " Ella Enchanted",
            " Eye Candy",
            " Goldie",
            " Huckleberry",
            " Violet",
            " Peaches ",
            " Moonshine ",
            " Eclipse ",
            " Chardonnay ",
            " Blueberry ",
            " Firefly ",
            " Katniss ",
            " Bella ",
            " Starshine ",
            " Issy ",
            " Kiddo ",
            " Chica ",
            " Skittles ",
            " Bubba ",
            " Cinnamon ",
            " Loo Loo",
            " Fluffy ",
            " Twinkie ",
            " Queen ",
            " Spring ",
            " Hop ",
            " Sprinkles ",
            " Bitsy ",
            " Baby Angel",
            " Princess ",
            " Chickadee ",
            " Queenie ",
            " Pookie ",
            " Bibbles",
            " Brainiac",
            " Chuf Chuf",
            " Feisty",
            " Goldilocks",
            " Halo",
            " Holly",
            " Ivy",
            " Katniss"
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the findViewById calls, which return null until the layout is set.
        setContentView(R.layout.activity_quiz);
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial_id), interstitialRequest, new AdLoadCallback(this));

        TextView questionView = findViewById(R.id.question);
        questionNumberView = findViewById(R.id.number_of_questions);
        optionOneButton = findViewById(R.id.option_one);
        optionTwoButton = findViewById(R.id.option_two);
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in_question);
        fadeInAnswerAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in_answer);
        fadeOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out_all_wrong);
        Intent intent = getIntent();
        // With no gender extra, DEFAULT_GENDER (0) is used.
        gender = intent.getIntExtra("gender", DEFAULT_GENDER);

        // create array with question numbers from lowest to highest and shuffle it.
        for (int i = 0; i <= questionCount - 1; i++) {
            questionOrder.add(i);
        }
        // For example, with 12 questions the list 0..11 is reordered, and only its first ten
        // entries are ever shown.
        Collections.shuffle(questionOrder);
        // Safe before the nicknames are picked: with currentIndex 0 it takes the question branch,
        // which never reads them.
        showNextQuestion();

        // Generate two random numbers to represent element numbers inside boyNames and girlNames list
        Random random = new Random();
        int randomIndexForBoy = random.nextInt(boyNames.length);
        int randomIndexForGirl = random.nextInt(girlNames.length);

        // The nickname is fixed here, before any question is answered.
        boyNickname = boyNames[randomIndexForBoy];
        girlNickname = girlNames[randomIndexForGirl];
        optionOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                optionOneButton.startAnimation(fadeOutAnimation);
                optionTwoButton.startAnimation(fadeOutAnimation);
                // startAnimation only schedules the animation, so a listener attached right after
                // still sees it end. Both buttons share one Animation, so each click replaces the
                // previous listener.
                fadeOutAnimation.setAnimationListener(new OutAnimationListener(QuizActivity.this));
            }
        });
        optionTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                optionOneButton.startAnimation(fadeOutAnimation);
                optionTwoButton.startAnimation(fadeOutAnimation);
                fadeOutAnimation.setAnimationListener(new OutAnimationListener(QuizActivity.this));
            }
        });
    }

    public final void showNextQuestion() {
        // Needs questionOrder to hold at least ten entries, or get throws
        // IndexOutOfBoundsException.
        if (currentIndex < 10) {
            int questionNumber = questionOrder.get(currentIndex);
            optionOneButton.startAnimation(fadeInAnswerAnimation);
            optionTwoButton.startAnimation(fadeInAnswerAnimation);
            // Each question row must hold at least two strings, one per button.
            optionOneButton.setText(quizData.questions[questionNumber][0]);
            optionTwoButton.setText(quizData.questions[questionNumber][1]);
            // Shown 1-based: index 0 displays as question 1.
            questionNumberView.setText(getString(R.string.question_number, currentIndex + 1));
        } else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment fragment = new ResultFragment();
            fragmentTransaction.setCustomAnimations(R.anim.zoom_in, R.anim.zoom_in);
            fragmentTransaction.add(R.id.fragment_result_container, fragment, "loaded");
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();


            Bundle bundle = new Bundle();
            // Any gender other than MainActivity.BOY, including a missing extra, gets the girl
            // nickname.
            String nickname = gender == MainActivity.BOY ? boyNickname : girlNickname;
            bundle.putString("nickname", nickname);
            // commit() only schedules the transaction, so the fragment already has these arguments
            // when it is created.
            fragment.setArguments(bundle);
            // The no-argument Handler posts to the current thread's looper, here the UI thread, so
            // show runs 900 ms after the fragment is added.
            new Handler().postDelayed(new Runnable()

            {
                @Override
                public final void run() {

                    // If the interstitial field is still null when the delay ends, the ad is
                    // skipped and only logged.
                    if (interstitialAd != null) {
                        interstitialAd.show(QuizActivity.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }
            }, 900);
        }
    }


    /**
     * Back opens a fresh MainActivity and finishes this screen rather than popping the result
     * fragment's back-stack entry.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }
}
