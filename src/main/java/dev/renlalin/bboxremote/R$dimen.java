package dev.renlalin.bboxremote;

/**
 * Dimension ids. Resolve them with getDimensionPixelSize, which scales the stored value for the
 * current screen density.
 */
public final class R$dimen {
    public static final int circle_button_padding = 0x7f07008c;
    public static final int ime_editor_height = 0x7f070104;
    public static final int ime_editor_icon_size = 0x7f070105;
    public static final int ime_editor_text_size = 0x7f070106;
    public static final int ime_editor_window_rounded_corner_radius = 0x7f070107;

    private R$dimen() {
    }
}
