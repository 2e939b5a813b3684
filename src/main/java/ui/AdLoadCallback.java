package ui;

import nickname.name.QuizActivity;

/**
 * Hands the interstitial, once loaded, to the quiz, which shows it after the result.
 */
public final class AdLoadCallback extends v1.b_2 {
    public final QuizActivity quizActivity;

    public AdLoadCallback(QuizActivity quizActivity) {
        this.quizActivity = quizActivity;
    }

    @Override
    public final void a(v1.a_2 interstitialAd) {
        quizActivity.interstitialAd = interstitialAd;
    }
}
