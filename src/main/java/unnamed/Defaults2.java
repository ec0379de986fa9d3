/*
 * Exposes SpecValue.DEFAULT as a constant, set once when the class loads.
 */
package unnamed;

public abstract class Defaults2 {
    public static final SpecValue defaultSpec;

    static {
        defaultSpec = SpecValue.DEFAULT;
    }
}
