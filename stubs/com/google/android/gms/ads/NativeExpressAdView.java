// Stand-in for the mobile ads SDK's native express view: an ad service is not rebuilt here. Like the
// AdView stand-in, it shows no ad and loadAd only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public class NativeExpressAdView extends AdView {

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
