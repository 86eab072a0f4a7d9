// Stand-in for the mobile ads SDK's banner view: an ad service is not rebuilt here. It shows no ad;
// loadAd only logs under the tag "Ads".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", getClass().getSimpleName() + " loadAd");
    }
}
