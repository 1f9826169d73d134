package dev.renlalin.boxremote;

/**
 * Drawable IDs share one type range, so the gaps in the sequence are IDs held by drawables that
 * are not listed here.
 */
public final class R$drawable {
   public static final int button_background = 2131231015;
   /**
    * favorite_checkbox_button and the ic_star and ic_star_border icons are separate resources, and
    * each one is referenced by its own ID.
    */
   public static final int favorite_checkbox_button = 2131231047;
   public static final int ic_ad_badge = 2131231080;
   public static final int ic_arrow_down = 2131231082;
   public static final int ic_arrow_left = 2131231083;
   public static final int ic_arrow_right = 2131231084;
   public static final int ic_arrow_up = 2131231085;
   public static final int ic_back = 2131231086;
   public static final int ic_cancel = 2131231094;
   public static final int ic_carousel = 2131231095;
   public static final int ic_channel = 2131231096;
   public static final int ic_edit = 2131231099;
   public static final int ic_fast_forward = 2131231100;
   public static final int ic_fast_rewind = 2131231101;
   public static final int ic_help = 2131231104;
   public static final int ic_home = 2131231105;
   public static final int ic_info = 2131231106;
   public static final int ic_licenses = 2131231110;
   public static final int ic_list = 2131231111;
   public static final int ic_list_alt = 2131231112;
   public static final int ic_lock_open = 2131231113;
   public static final int ic_mail = 2131231117;
   public static final int ic_mic = 2131231119;
   public static final int ic_minus = 2131231120;
   public static final int ic_mute = 2131231126;
   public static final int ic_next = 2131231128;
   public static final int ic_play_pause = 2131231129;
   public static final int ic_plus = 2131231130;
   public static final int ic_power = 2131231131;
   public static final int ic_previous = 2131231132;
   public static final int ic_record = 2131231134;
   public static final int ic_remote = 2131231135;
   public static final int ic_search = 2131231136;
   public static final int ic_server = 2131231138;
   public static final int ic_settings = 2131231139;
   public static final int ic_stacked = 2131231140;
   public static final int ic_star = 2131231141;
   public static final int ic_star_border = 2131231142;
   public static final int ic_volume = 2131231146;
   /**
    * loading_animation and loading_img are separate resources with different IDs, even though they
    * serve the same loading display.
    */
   public static final int loading_animation = 2131231150;
   public static final int loading_img = 2131231151;
   public static final int rounded_rect = 2131231366;
   public static final int rounded_rect_widget = 2131231367;
   public static final int stacked_rounded_rect = 2131231368;
   public static final int widget_button_background = 2131231375;
   public static final int widget_empty_background = 2131231376;

   /**
    * The private constructor keeps this holder of constants from being instantiated.
    */
   private R$drawable() {
   }
}
