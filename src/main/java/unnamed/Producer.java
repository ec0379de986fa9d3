package unnamed;

/** Makes a value when asked: each branch of {@link Callback} produces one. */
public interface Producer {
    /**
     * The result is an Object, so each caller casts it to the type it expects.
     */
    Object produce();
}
