/*
 * Adds an enabled flag and an int priority to Transformer.
 */
package unnamed;

public interface ReadableViewState extends Transformer {
    boolean isEnabled();

    int getPriority();
}
