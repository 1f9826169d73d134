package dev.renlalin.boxremote;

/**
 * Each attribute ID here matches one element of an int array in R$styleable, so the values in the
 * two classes must stay equal.
 */
public final class R$attr {
   /**
    * The five civ_ IDs are listed in ascending order because CircleImageView in R$styleable relies
    * on that order for its indexes.
    */
   public static final int civ_border_color = 2130968853;
   public static final int civ_border_overlay = 2130968854;
   public static final int civ_border_width = 2130968855;
   public static final int civ_circle_background_color = 2130968856;
   public static final int civ_fill_color = 2130968857;
   public static final int color = 2130968884;
   public static final int paddingLeftRight = 2130969554;
   public static final int paddingTopBottom = 2130969559;
   public static final int radius = 2130969608;
   public static final int style = 2130969723;

   /**
    * The private constructor keeps this holder of constants from being instantiated.
    */
   private R$attr() {
   }
}
