package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The error of a Kotlin {@code when} that matched no branch. */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranchMatched() {
        // This always throws, so code after a call to it is unreachable.
        throw new NoWhenBranchMatchedException();
    }
}
