package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The exception of a {@code when} that matched no branch. */
public final class Exceptions {
    private Exceptions() {
    }

    /**
     * Never returns normally; the caller's code after it is never reached.
     */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
