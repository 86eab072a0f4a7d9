// Stand-in for the mobile ads SDK's AdRequest: an ad service is not rebuilt here. A request carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
