package dev.renlalin.boxremote;

/**
 * View IDs are passed to findViewById or compared in click and menu handlers, so two ids with the
 * same name in different layouts share one value here.
 */
public final class R$id {
   public static final int arrowLayout = 2131361969;
   /**
    * btn0 to btn9 are consecutive (2131361999 to 2131362008), so a digit maps to btnN as btn0 plus
    * the digit. Example: btn7 = 2131361999 + 7 = 2131362006.
    */
   public static final int btn0 = 2131361999;
   public static final int btn1 = 2131362000;
   public static final int btn2 = 2131362001;
   public static final int btn3 = 2131362002;
   public static final int btn4 = 2131362003;
   public static final int btn5 = 2131362004;
   public static final int btn6 = 2131362005;
   public static final int btn7 = 2131362006;
   public static final int btn8 = 2131362007;
   public static final int btn9 = 2131362008;
   public static final int btnBack = 2131362009;
   public static final int btnBlue = 2131362010;
   public static final int btnChannelDown = 2131362013;
   public static final int btnChannelUp = 2131362014;
   public static final int btnDown = 2131362015;
   public static final int btnFastForward = 2131362016;
   public static final int btnFastRewind = 2131362017;
   public static final int btnFree = 2131362018;
   public static final int btnGreen = 2131362019;
   public static final int btnHome = 2131362020;
   public static final int btnInfo = 2131362021;
   public static final int btnInput = 2131362022;
   public static final int btnLeft = 2131362023;
   public static final int btnMenu = 2131362024;
   public static final int btnMute = 2131362025;
   public static final int btnNext = 2131362026;
   public static final int btnOK = 2131362027;
   public static final int btnPlayPause = 2131362029;
   public static final int btnPower = 2131362030;
   public static final int btnPrevious = 2131362031;
   public static final int btnRec = 2131362032;
   public static final int btnRed = 2131362033;
   public static final int btnRight = 2131362034;
   public static final int btnSearch = 2131362035;
   public static final int btnStop = 2131362036;
   public static final int btnTv = 2131362037;
   public static final int btnUp = 2131362038;
   public static final int btnVod = 2131362039;
   public static final int btnVolDown = 2131362040;
   public static final int btnVolUp = 2131362041;
   public static final int btnYellow = 2131362042;
   /**
    * carousel and carousel_land, and stacked and stacked_land, are distinct IDs, so code that
    * looks up a view must choose the one that fits the orientation.
    */
   public static final int carousel = 2131362047;
   public static final int carousel_land = 2131362048;
   public static final int channelLayout = 2131362060;
   public static final int epg_list = 2131362160;
   public static final int full = 2131362193;
   public static final int imgChannel = 2131362277;
   public static final int imgVolume = 2131362278;
   public static final int loading_epg = 2131362317;
   /**
    * The navigation_ IDs are the item IDs used by bottom_nav_menu.
    */
   public static final int navigation_epg = 2131362566;
   public static final int navigation_remote = 2131362569;
   public static final int navigation_settings = 2131362570;
   public static final int no_result_animation = 2131362577;
   public static final int numpadLayout = 2131362586;
   public static final int stacked = 2131362721;
   public static final int stacked_land = 2131362722;
   public static final int subs_inventory = 2131362739;
   /**
    * The toolbar_menu_ IDs are menu item IDs and are matched in onOptionsItemSelected, which is
    * separate from the R$menu resource IDs.
    */
   public static final int toolbar_menu_carousel = 2131362783;
   public static final int toolbar_menu_favorites = 2131362784;
   public static final int toolbar_menu_gamepad = 2131362785;
   public static final int toolbar_menu_help = 2131362786;
   public static final int toolbar_menu_keyboard = 2131362787;
   public static final int toolbar_menu_list = 2131362788;
   public static final int toolbar_menu_search = 2131362789;
   public static final int toolbar_menu_stacked = 2131362790;
   public static final int toolbar_menu_start_scan = 2131362791;
   public static final int toolbar_menu_stop_scan = 2131362792;
   public static final int toolbar_menu_touchpad = 2131362793;
   public static final int toolbar_menu_voice_reco = 2131362794;
   public static final int volumeLayout = 2131362831;
   public static final int webview = 2131362833;

   /**
    * The private constructor keeps this holder of constants from being instantiated.
    */
   private R$id() {
   }
}
