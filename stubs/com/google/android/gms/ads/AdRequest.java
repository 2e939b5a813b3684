// Stand-in for the ads SDK's ad request, which is not rebuilt: built from its builder, it holds nothing.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    /** The request's builder. */
    public static class Builder {
        /**
         * The request carries nothing, unlike the SDK's builder, which adds targeting such as
         * keywords.
         */
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
