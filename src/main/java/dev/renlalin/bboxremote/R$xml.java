package dev.renlalin.bboxremote;

/**
 * Id of an XML resource, read through Resources.getXml.
 */
public final class R$xml {
    public static final int my_backup_rules = 0x7f170004;

    private R$xml() {
    }
}
