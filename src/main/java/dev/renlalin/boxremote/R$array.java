package dev.renlalin.boxremote;

/**
 * Each constant is a resource ID for a string array or typed array, and it is resolved through
 * Resources at runtime, not used as data itself.
 */
public final class R$array {
   public static final int channel_patterns = 2130903043;
   public static final int com_google_android_gms_fonts_certs = 2130903044;
   public static final int com_google_android_gms_fonts_certs_dev = 2130903045;
   public static final int com_google_android_gms_fonts_certs_prod = 2130903046;
   public static final int preloaded_fonts = 2130903047;

   /**
    * The private constructor keeps this holder of constants from being instantiated.
    */
   private R$array() {
   }
}
