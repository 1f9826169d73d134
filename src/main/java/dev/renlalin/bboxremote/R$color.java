package dev.renlalin.bboxremote;

/**
 * Color resource ids, not ARGB values. Resolve them with ContextCompat.getColor before painting,
 * since drawing with the raw int gives an unrelated colour.
 */
public final class R$color {
    public static final int bottom_navigation_color = 0x7f060040;
    public static final int colored_button_background = 0x7f06005b;
    public static final int ic_launcher_background = 0x7f0600ad;
    public static final int ime_editor_background_color = 0x7f0600ae;
    public static final int netflix = 0x7f060375;
    public static final int primaryColor = 0x7f060378;
    public static final int primaryDarkColor = 0x7f060379;
    public static final int primaryLightColor = 0x7f06037a;
    public static final int primary_color_transparent = 0x7f06037c;
    public static final int switch_thumb_color = 0x7f060391;
    public static final int switch_track_color = 0x7f060398;

    private R$color() {
    }
}
