package dev.renlalin.bboxremote;

/**
 * Launcher icon ids. Mipmap keeps every density so a launcher can pick a larger icon than the
 * device density.
 */
public final class R$mipmap {
    public static final int ic_launcher = 0x7f100000;
    public static final int ic_launcher_round = 0x7f100001;

    private R$mipmap() {
    }
}
