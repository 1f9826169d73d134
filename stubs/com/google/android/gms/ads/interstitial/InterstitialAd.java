// A stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served from Maven Central), with
// only the members this app calls. Loads succeed (a test may make banner and interstitial loads fail) and views show a placeholder.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** Loads at once; showing it reports shown, then dismissed, with no screen of its own. */
public class InterstitialAd {
    /** How many of the next interstitial loads fail, and how many were started; only a test uses them. */
    public static int failNextLoads = 0;
    public static int loadCount = 0;

    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        loadCount++;
        boolean fail = failNextLoads > 0;
        if (fail) failNextLoads--;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) callback.onAdFailedToLoad(new LoadAdError(3, "no fill (stand-in)"));
            else callback.onAdLoaded(new InterstitialAd(adUnitId));
        });
    }

    public String getAdUnitId() { return adUnitId; }

    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.fullScreenContentCallback = callback; }

    /**
     * With no callback set, nothing happens here, while the SDK still shows the ad.
     */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fullScreenContentCallback == null) return;
            fullScreenContentCallback.onAdShowedFullScreenContent();
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        });
    }
}
