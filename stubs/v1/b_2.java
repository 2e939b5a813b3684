// Stand-in for the ads SDK's interstitial load callback, which is not rebuilt.
package v1;

public abstract class b_2 {
    /** Called with the interstitial once it has loaded. */
    public abstract void a(a_2 interstitialAd);
}
