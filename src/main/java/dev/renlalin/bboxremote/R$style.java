package dev.renlalin.bboxremote;

/**
 * Style ids for themes and widget styling. Apply them through a theme or a view constructor, not
 * as attribute values.
 */
public final class R$style {
    public static final int AppTheme = 0x7f15002d;
    public static final int ImeEditText = 0x7f150148;
    public static final int RemoteButton_BigText_Widget = 0x7f150176;
    public static final int RemoteButton_BigText_Widget_NoBackground = 0x7f150177;
    public static final int RemoteButton_BigText_Widget_OK = 0x7f150178;
    public static final int RemoteButton_BigText_Widget_XL = 0x7f150179;
    public static final int RemoteButton_SmallText = 0x7f15017c;
    public static final int RemoteButton_SmallText_Stacked = 0x7f15017d;
    public static final int RemoteButton_SmallText_Widget = 0x7f15017e;
    public static final int SwitchCompatStyle = 0x7f1501d0;
    public static final int TextAppearance_Cardview_Price = 0x7f150202;
    public static final int ValidationButton = 0x7f150335;
    public static final int VoiceRecoButton = 0x7f150336;

    private R$style() {
    }
}
