// A stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served from Maven Central here), with
// only the members this app calls. Loads succeed (a test may make banner and interstitial loads fail) and views show a placeholder.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/** Loads at once; showing it reports displayed, then hidden when the user closes it 5 s later, with no screen of its own. */
public class MaxInterstitialAd {
    /** How many of the next interstitial loads fail, and how many were started; only a test uses them. */
    public static int failNextLoads = 0;
    public static int loadCount = 0;

    private final String adUnitId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private boolean ready = false;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() { return adUnitId; }

    public void setListener(MaxAdListener listener) { this.listener = listener; }

    public boolean isReady() { return ready; }

    public void loadAd() {
        loadCount++;
        boolean fail = failNextLoads > 0;
        if (fail) failNextLoads--;
        main.post(() -> {
            if (fail) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, new MaxError() {
                    public int getCode() { return -1000; }
                    public String getMessage() { return "no fill (stand-in)"; }
                });
                return;
            }
            ready = true;
            if (listener != null) listener.onAdLoaded(ad());
        });
    }

    public void showAd() {
        if (!ready) return;
        ready = false;
        main.post(() -> {
            if (listener != null) listener.onAdDisplayed(ad());
        });
        main.postDelayed(() -> {
            if (listener != null) listener.onAdHidden(ad());
        }, 5000);
    }

    private MaxAd ad() { return () -> adUnitId; }
}
