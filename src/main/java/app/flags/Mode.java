/*
 * Five fixed modes, each pairing a rank with visible and enabled flags, are listed in VALUES in
 * rank order 0 to 4. Only the rank-1 mode, which is reachable only through VALUES, has enabled
 * set, and only FALLBACK is not visible.
 */
package app.flags;

public final class Mode {

    public static final Mode DEFAULT = new Mode(0, true, false);

    public static final Mode FALLBACK;

    public static final Mode PREFERRED;

    public static final Mode EXTRA;

    public static final Mode[] VALUES;

    static {
        final Mode fork_disabledDefault = new Mode(1, true, true);
        FALLBACK = new Mode(2, false, false);
        PREFERRED = new Mode(3, true, false);
        EXTRA = new Mode(4, true, false);
        VALUES = new Mode[]{DEFAULT, fork_disabledDefault, FALLBACK, PREFERRED, EXTRA};
    }

    public final int rank;

    public final boolean visible;

    public final boolean enabled;

    public Mode(int rank, boolean visible, boolean enabled) {
        this.rank = rank;
        this.visible = visible;
        this.enabled = enabled;
    }

}
