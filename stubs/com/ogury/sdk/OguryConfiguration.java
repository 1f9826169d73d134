// A stand-in for the Ogury SDK (not served from Maven Central), with only the members this app calls.
// Loads succeed and a shown thumbnail is a placeholder view that says it is an ad.
package com.ogury.sdk;

import android.content.Context;

public class OguryConfiguration {
    private final String assetKey;

    private OguryConfiguration(String assetKey) {
        this.assetKey = assetKey;
    }

    public String getAssetKey() { return assetKey; }

    public static class Builder {
        private final String assetKey;

        public Builder(Context context, String assetKey) {
            this.assetKey = assetKey;
        }

        public OguryConfiguration build() { return new OguryConfiguration(assetKey); }
    }
}
