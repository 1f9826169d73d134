package dev.renlalin.androidtv;

/**
 * Holds the drawable resource ids used for the gamepad. Each value is an id to pass to a resource
 * lookup, not an image.
 */
public final class R$drawable {

    // aapt resource value: 0x7f080152
    public static final int gp_background = 0x7f080152;
    // aapt resource value: 0x7f08014c
    public static final int gamepad_btn = 0x7f08014c;
    // aapt resource value: 0x7f08014d
    public static final int gamepad_btn_pressed = 0x7f08014d;
    // aapt resource value: 0x7f08014e
    public static final int gamepad_joystick = 0x7f08014e;
    // aapt resource value: 0x7f08014f
    public static final int gamepad_joystick_bg = 0x7f08014f;

    /**
     * Private so the class is never instantiated.
     */
    private R$drawable() {
    }
}
