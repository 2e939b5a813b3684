// Stand-in for the ads SDK's interstitial ad, which is not rebuilt: a load hands a new one to the
// callback once the main thread is free, and showing one only logs it.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    /** Loads an interstitial for the ad unit and hands it to the callback. */
    public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback callback) {
        // Ignores the unit id and request and never fails, unlike the SDK, which can report a
        // failed load.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    /** Shows the interstitial over the activity. */
    public void show(Activity activity) {
        Log.i("Ads", "Interstitial shown for " + activity.getClass().getSimpleName());
    }
}
