package unnamed;

/** The exception of a {@code when} that matched no branch. */
public final class WhenBranches {
    private WhenBranches() {
    }

    public static void noBranchMatched() {
        // This delegates the throw. Callers must still treat the call as not returning.
        Exceptions.noWhenBranchMatched();
    }
}
