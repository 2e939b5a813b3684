/*
 * Takes the load result and writes the ad straight into the quiz's public interstitialAd field,
 * where the quiz finds it when the result appears.
 */
package ui;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import nickname.name.QuizActivity;

/**
 * Hands the interstitial, once loaded, to the quiz, which shows it after the result.
 */
public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final QuizActivity quizActivity;

    public AdLoadCallback(QuizActivity quizActivity) {
        this.quizActivity = quizActivity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // Overwrites any earlier ad; if no load arrives, the field keeps whatever value it held
        // before.
        quizActivity.interstitialAd = interstitialAd;
    }
}
