// A stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served from Maven Central), with
// only the members this app calls. Loads succeed (a test may make banner loads fail) and views show a placeholder.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
