// A stand-in for the Ogury SDK (not served from Maven Central), with only the members this app calls.
// Loads succeed and a shown thumbnail is a placeholder view that says it is an ad.
package com.ogury.sdk;

public class Ogury {
    private static OguryConfiguration configuration;

    public static synchronized void start(OguryConfiguration configuration) {
        Ogury.configuration = configuration;
    }
}
