// Stand-in for the ads SDK's interstitial load callback, which is not rebuilt.
package com.google.android.gms.ads.interstitial;

/**
 * Lacks onAdFailedToLoad, which the SDK's callback has.
 */
public abstract class InterstitialAdLoadCallback {
    /** Called with the interstitial once it has loaded. */
    public abstract void onAdLoaded(InterstitialAd interstitialAd);
}
