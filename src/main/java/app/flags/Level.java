/*
 * Ordered levels, each a rank plus an exact flag, where covers decides whether one level reaches
 * another. The static block builds twelve instances in rank order, exposes five as named constants
 * and lists all of them in VALUES.
 */
package app.flags;

import androidx.annotation.NonNull;

public final class Level {

    public static final Level NONE;

    public static final Level SOFT;

    public static final Level HARD;

    public static final Level STRICT;

    public static final Level UNLIMITED;

    public static final Level[] VALUES;

    static {
        // Ranks run 0 to 10 with the exact flag alternating false, true; instances without a
        // public constant are reachable only through VALUES.
        NONE = new Level(0, false);
        final Level exact_tcpPool = new Level(1, true);
        SOFT = new Level(2, false);
        final Level exact_deviceId = new Level(3, true);
        HARD = new Level(4, false);
        final Level exact_connNull = new Level(5, true);
        STRICT = new Level(6, false);
        final Level exact_cachePk = new Level(7, true);
        final Level exact_slotId = new Level(8, false);
        UNLIMITED = new Level(9, true);
        final Level exact_userId = new Level(10, false);
        final Level exact_userIdLast = new Level(10, true);
        // Index equals rank except at index 11, which repeats rank 10 with exact set.
        VALUES = new Level[]{NONE, exact_tcpPool, SOFT, exact_deviceId, HARD, exact_connNull, STRICT, exact_cachePk, exact_slotId, UNLIMITED, exact_userId, exact_userIdLast};
    }

    public final int rank;

    public final boolean exact;

    public Level(int rank, boolean exact) {
        this.rank = rank;
        this.exact = exact;
    }

    /**
     * A level covers every level of strictly higher rank, so NONE covers SOFT because 0 < 2. At
     * equal rank an exact level gives false, for example rank 3 against rank 3. UNLIMITED is
     * matched by reference, so a separately built new Level(9, true) does not get its equal-rank
     * match.
     */
    public boolean covers(@NonNull Level level) {
        // Non-exact levels and UNLIMITED also cover their own rank
        return rank < level.rank || (!exact || UNLIMITED == this) && rank == level.rank;
    }

}
