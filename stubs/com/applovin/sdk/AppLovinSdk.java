// A stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served from Maven Central here), with
// only the members this app calls. Loads succeed (a test may make banner loads fail) and views show a placeholder.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;
    private String mediationProvider;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public String getMediationProvider() { return mediationProvider; }

    public void setMediationProvider(String mediationProvider) { this.mediationProvider = mediationProvider; }

    /** Answers on the main thread, as the SDK does. */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }
}
