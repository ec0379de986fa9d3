package unnamed;

/**
 * Exposes the current ResultState held by the implementer.
 */
public interface StateOwner {
    ResultState getResult();
}
