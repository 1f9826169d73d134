// A stand-in for the Ogury SDK (not served from Maven Central), with only the members this app calls.
// Loads succeed and a shown thumbnail is a placeholder view that says it is an ad.
package com.ogury.ed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class OguryThumbnailAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private OguryThumbnailAdListener listener;
    private boolean loaded = false;

    public OguryThumbnailAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public OguryThumbnailAdListener getListener() { return listener; }

    public void setListener(OguryThumbnailAdListener listener) { this.listener = listener; }

    public boolean isLoaded() { return loaded; }

    public void load() {
        main.post(() -> {
            loaded = true;
            if (listener != null) listener.onAdLoaded();
        });
    }

    /** Shows a small placeholder in the given corner, offset by the margins in pixels. */
    public void show(Activity activity, OguryThumbnailGravity gravity, int xMargin, int yMargin) {
        if (!loaded) return;
        loaded = false;
        // The placeholder can't be closed, so onAdClosed and onAdClicked never come, unlike the
        // SDK's thumbnail.
        TextView placeholder = new TextView(activity);
        placeholder.setText("Ad (Ogury stand-in thumbnail)");
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.DKGRAY);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        params.setMargins(0, yMargin, xMargin, 0);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(placeholder, params);
        if (listener != null) listener.onAdDisplayed();
    }
}
