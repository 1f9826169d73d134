/*
 * Holds one theme resource identifier as a constant; the private constructor prevents instances.
 */
package com.google.android.play.core.client;

public final class R$style {

    public static final int Theme_PlayCore_Transparent = 2132083394;

    private R$style() {
    }
}
