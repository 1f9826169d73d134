// A stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served from Maven Central here), with
// only the members this app calls. Loads succeed (a test may make banner loads fail) and views show a placeholder.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout {
    /** How many of the next banner loads fail; only a test sets it. */
    public static int failNextLoads = 0;

    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private int loadCount = 0;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) { this.listener = listener; }

    /** How many times loadAd was called on this view. */
    public int getLoadCount() { return loadCount; }

    public void loadAd() {
        loadCount++;
        boolean fail = failNextLoads > 0;
        if (fail) failNextLoads--;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, new MaxError() {
                    public int getCode() { return -1000; }
                    public String getMessage() { return "no fill (stand-in)"; }
                });
                return;
            }
            if (getChildCount() == 0) {
                TextView placeholder = new TextView(getContext());
                placeholder.setText("Ad (AppLovin MAX stand-in banner)");
                placeholder.setTextColor(Color.WHITE);
                placeholder.setGravity(Gravity.CENTER);
                addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            MaxAd ad = () -> adUnitId;
            if (listener != null) {
                listener.onAdLoaded(ad);
                // Reports displayed after every load; MAX does not call onAdDisplayed for banners,
                // only for fullscreen ads.
                listener.onAdDisplayed(ad);
            }
        });
    }
}
