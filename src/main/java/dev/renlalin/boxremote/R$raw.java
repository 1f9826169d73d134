package dev.renlalin.boxremote;

/**
 * Raw resources have no processing applied to them, and they are opened as streams through
 * openRawResource or handed to an animation view by ID.
 */
public final class R$raw {
   public static final int anim_configuration_complete = 2131951616;
   public static final int anim_no_result = 2131951617;
   public static final int anim_no_wifi = 2131951618;
   public static final int anim_replug = 2131951619;
   public static final int anim_subscriber = 2131951620;
   public static final int anim_success = 2131951621;
   public static final int anim_upnp_scan = 2131951622;

   /**
    * The private constructor keeps this holder of constants from being instantiated.
    */
   private R$raw() {
   }
}
