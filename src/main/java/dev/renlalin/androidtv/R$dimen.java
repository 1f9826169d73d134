package dev.renlalin.androidtv;

/**
 * Holds the dimension resource ids for this package. Each value is an id to resolve through
 * Resources, not a size; the real pixel value comes from the dimension resource at runtime.
 */
public final class R$dimen {

    // aapt resource value: 0x7f0700d0
    public static final int gp_deadzone_radius = 0x7f0700d0;
    // aapt resource value: 0x7f0700d1
    public static final int gp_diameter = 0x7f0700d1;
    // aapt resource value: 0x7f0700d2
    public static final int gp_joystick_diameter = 0x7f0700d2;
    // aapt resource value: 0x7f0700cf
    public static final int gp_buttons_padding = 0x7f0700cf;
    // aapt resource value: 0x7f0703af
    public static final int touchpad_long_swipe_distance = 0x7f0703af;
    // aapt resource value: 0x7f0703b0
    public static final int touchpad_short_swipe_distance = 0x7f0703b0;
    // aapt resource value: 0x7f0703b1
    public static final int touchpad_tap_radius = 0x7f0703b1;
    // aapt resource value: 0x7f07010b
    public static final int joystick_button_elevation = 0x7f07010b;
    // aapt resource value: 0x7f07010c
    public static final int joystick_button_elevation_activated = 0x7f07010c;

    /**
     * Private so the class only serves as a holder of constants and is never instantiated.
     */
    private R$dimen() {
    }
}
