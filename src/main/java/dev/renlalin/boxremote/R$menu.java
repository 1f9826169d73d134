package dev.renlalin.boxremote;

/**
 * Menu resource IDs are inflated with MenuInflater, and their items carry the IDs found in R$id.
 */
public final class R$menu {
   public static final int bottom_nav_menu = 2131689472;
   public static final int toolbar_menu_epg_favorites = 2131689476;
   public static final int toolbar_menu_epg_list = 2131689477;
   public static final int toolbar_menu_voice_reco = 2131689479;

   /**
    * The private constructor keeps this holder of constants from being instantiated.
    */
   private R$menu() {
   }
}
