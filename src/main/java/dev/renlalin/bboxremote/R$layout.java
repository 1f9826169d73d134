package dev.renlalin.bboxremote;

/**
 * Layout ids for inflation. ime_intercept here shares its name with a view id but holds a
 * different value, so inflate only with this one.
 */
public final class R$layout {
    public static final int activity_main = 0x7f0d001e;
    public static final int dialog_fragment_android_tv_code = 0x7f0d0040;
    public static final int dialog_fragment_cloud_messaging = 0x7f0d0041;
    public static final int fragment_gamepad = 0x7f0d0046;
    public static final int fragment_remote = 0x7f0d0048;
    public static final int fragment_settings = 0x7f0d0049;
    public static final int fragment_splash = 0x7f0d004a;
    public static final int fragment_touchpad = 0x7f0d004b;
    public static final int fragment_voicereco = 0x7f0d004c;
    public static final int ime_intercept = 0x7f0d0058;
    public static final int item_channel = 0x7f0d005a;
    public static final int item_product_details = 0x7f0d005b;
    public static final int navigation_header = 0x7f0d00ca;

    private R$layout() {
    }
}
