// Stand-in for the ads SDK's interstitial ad, which is not rebuilt: a load hands a new one to the
// callback once the main thread is free, and showing one only logs it.
package v1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class a_2 {
    /** Loads an interstitial for the ad unit and hands it to the callback. */
    public static void a(Context context, String adUnitId, m1.e_2 request, final b_2 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.a(new a_2());
            }
        });
    }

    /** Shows the interstitial over the activity. */
    public void d(Activity activity) {
        Log.i("Ads", "Interstitial shown for " + activity.getClass().getSimpleName());
    }
}
