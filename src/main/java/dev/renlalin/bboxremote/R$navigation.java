package dev.renlalin.bboxremote;

/**
 * The navigation graph id. It is distinct from the view id mobile_navigation_xml, and only this
 * one names the graph.
 */
public final class R$navigation {
    public static final int mobile_navigation = 0x7f110000;

    private R$navigation() {
    }
}
