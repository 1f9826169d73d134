package dev.renlalin.androidtv;

/**
 * Holds the integer resource ids for the touchpad intervals. The millisecond values live in the
 * resources, not in these ids.
 */
public final class R$integer {

    // aapt resource value: 0x7f0b004a
    public static final int touchpad_interval_long_ms = 0x7f0b004a;
    // aapt resource value: 0x7f0b004b
    public static final int touchpad_interval_normal_ms = 0x7f0b004b;
    // aapt resource value: 0x7f0b004c
    public static final int touchpad_interval_short_ms = 0x7f0b004c;

    /**
     * Private so the class is never instantiated.
     */
    private R$integer() {
    }
}
