package dev.renlalin.boxremote;

public final class R$xml {
   /**
    * my_backup_rules is an XML resource that sets which app data the backup includes.
    */
   public static final int my_backup_rules = 2132213764;
   /**
    * remote_config_defaults is an XML resource holding default key values, which apply until
    * fetched values replace them.
    */
   public static final int remote_config_defaults = 2132213765;

   /**
    * The private constructor keeps this holder of constants from being instantiated.
    */
   private R$xml() {
   }
}
