// A stand-in for the Ogury SDK (not served from Maven Central), with only the members this app calls.
// Loads succeed and a shown thumbnail is a placeholder view that says it is an ad.
package com.ogury.core;

public class OguryError extends Exception {
    private final int errorCode;

    public OguryError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() { return errorCode; }
}
