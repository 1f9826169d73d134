package dev.renlalin.bboxremote;

/**
 * Menu resource ids, to be inflated through MenuInflater into an existing Menu.
 */
public final class R$menu {
    public static final int drawer_menu = 0x7f0f0002;
    public static final int toolbar_menu_remote = 0x7f0f0006;

    private R$menu() {
    }
}
