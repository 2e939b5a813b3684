// Stand-in for the ads SDK's banner view, which is not rebuilt: it takes the request and draws no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public m1.e_2 request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request; the stand-in only keeps it. */
    public void a(m1.e_2 request) {
        this.request = request;
    }
}
