package dev.renlalin.boxremote;

/**
 * Dimension IDs resolve to sizes that depend on screen density, so getDimension or
 * getDimensionPixelSize converts them to pixels at runtime.
 */
public final class R$dimen {
   /**
    * These IDs rise with the alphabetical order of their names, and the gaps are IDs given to
    * other dimens that are not listed here.
    */
   public static final int banner_height = 2131165309;
   public static final int banner_margin = 2131165310;
   public static final int big_stacked_text_size = 2131165311;
   public static final int big_text_size = 2131165312;
   public static final int big_text_size_widget = 2131165313;
   public static final int card_view_card_corner_radius = 2131165316;
   public static final int card_view_card_elevation = 2131165317;
   public static final int card_view_margin = 2131165318;
   public static final int channel_icon_size = 2131165322;
   public static final int channel_item_height = 2131165323;
   public static final int divider_height = 2131165386;
   public static final int extra_small_text_size = 2131165387;
   public static final int loading_icon_size = 2131165453;
   public static final int nav_header_animation_size = 2131166084;
   public static final int nav_header_height = 2131166085;
   public static final int nav_header_icon_radius = 2131166086;
   public static final int nav_header_icon_size = 2131166087;
   public static final int numpad_text_size = 2131166103;
   public static final int padding_function = 2131166104;
   public static final int padding_l = 2131166105;
   public static final int padding_m = 2131166106;
   public static final int padding_s = 2131166107;
   public static final int padding_xl = 2131166108;
   public static final int padding_xs = 2131166109;
   /**
    * padview_padding_left_right and padview_padding_top_bottom feed the paddingLeftRight and
    * paddingTopBottom attributes of PadViewConstraintLayout.
    */
   public static final int padview_padding_left_right = 2131166110;
   public static final int padview_padding_top_bottom = 2131166111;
   public static final int rounded_rect_radius = 2131166112;
   public static final int small_stacked_text_size = 2131166114;
   public static final int small_text_size = 2131166115;
   public static final int small_text_size_widget = 2131166116;
   public static final int spinner_item_height = 2131166117;
   public static final int upnp_device_item_height = 2131166130;
   public static final int voice_reco_circle_radius = 2131166131;
   public static final int voice_reco_icon_padding = 2131166132;
   public static final int voice_reco_size = 2131166133;
   public static final int widget_button_size = 2131166134;
   public static final int xl_stacked_text_size = 2131166135;
   public static final int xl_text_size = 2131166136;

   /**
    * The private constructor keeps this holder of constants from being instantiated.
    */
   private R$dimen() {
   }
}
