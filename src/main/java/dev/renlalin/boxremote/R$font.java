package dev.renlalin.boxremote;

/**
 * The font ID points to a font resource that is loaded through ResourcesCompat.
 */
public final class R$font {
   public static final int roboto = 2131296256;

   /**
    * The private constructor keeps this holder of constants from being instantiated.
    */
   private R$font() {
   }
}
