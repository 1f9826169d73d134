package dev.renlalin.boxremote;

/**
 * Each color ID is resolved through Resources or ContextCompat, which allows the value to change
 * with the theme or configuration.
 */
public final class R$color {
   public static final int bottom_navigation_view_not_selected = 2131099713;
   public static final int cancel_red = 2131099728;
   public static final int clickedGrey = 2131099733;
   public static final int error_color = 2131099793;
   public static final int grey = 2131099801;
   public static final int grey_lite = 2131099802;
   public static final int main_background = 2131100255;
   public static final int primaryTextColor = 2131100539;
   public static final int secondaryColor = 2131100551;
   public static final int secondaryDarkColor = 2131100552;
   public static final int secondaryLightColor = 2131100553;
   public static final int secondaryLighterColor = 2131100554;
   public static final int secondaryTextColor = 2131100555;
   public static final int success_color = 2131100560;
   public static final int warning_color = 2131100572;

   /**
    * The private constructor keeps this holder of constants from being instantiated.
    */
   private R$color() {
   }
}
