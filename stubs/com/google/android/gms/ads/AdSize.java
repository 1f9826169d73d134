// A stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served from Maven Central), with
// only the members this app calls. Loads succeed (a test may make banner loads fail) and views show a placeholder.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }
}
