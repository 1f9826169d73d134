package dev.renlalin.boxremote;

/**
 * Layout IDs are inflated with LayoutInflater or passed to a Fragment constructor.
 */
public final class R$layout {
   public static final int fragment_epg = 2131558469;
   public static final int fragment_purchase = 2131558471;
   public static final int fragment_webview = 2131558477;

   /**
    * The private constructor keeps this holder of constants from being instantiated.
    */
   private R$layout() {
   }
}
