// Stand-in for the ads SDK's banner view, which is not rebuilt: it takes the request and draws no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdRequest request;

    /**
     * Unlike the SDK's view, this one never reads the ad size or unit id from XML.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request; the stand-in only keeps it. */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
