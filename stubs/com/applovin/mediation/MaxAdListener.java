// A stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served from Maven Central here), with
// only the members this app calls. Loads succeed (a test may make banner loads fail) and views show a placeholder.
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
