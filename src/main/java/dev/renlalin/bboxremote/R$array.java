package dev.renlalin.bboxremote;

/**
 * Array resource ids. Resolve each through Resources before use; the int itself is not the array.
 */
public final class R$array {
    public static final int box_commands = 0x7f030002;
    public static final int voice_commands = 0x7f030008;

    private R$array() {
    }
}
