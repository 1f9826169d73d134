package dev.renlalin.bboxremote;

/**
 * Drawable resource ids. Each field is a compile-time constant, so Java copies its value into
 * every class that reads it. Changing a value means rebuilding those readers as well.
 */
public final class R$drawable {
    public static final int circle = 0x7f080128;
    public static final int circle_border = 0x7f080129;
    public static final int ic_back_curved = 0x7f08016f;
    public static final int ic_gamepad = 0x7f08017e;
    public static final int ic_google_assistant = 0x7f08017f;
    public static final int ic_keyboard = 0x7f080183;
    public static final int ic_launcher_foreground = 0x7f080185;
    public static final int ic_menu = 0x7f08018e;
    public static final int ic_more_vert = 0x7f080191;
    public static final int ic_netflix = 0x7f080197;
    public static final int ic_prime_video = 0x7f08019d;
    public static final int ic_stop = 0x7f0801a7;
    public static final int ic_touchpad = 0x7f0801a8;
    public static final int ic_tv = 0x7f0801a9;
    public static final int icon_anim = 0x7f0801ab;
    public static final int ime_editor_window_background = 0x7f0801ac;
    public static final int ime_icon_background = 0x7f0801ad;
    public static final int trackpad_background = 0x7f08028c;

    private R$drawable() {
    }
}
