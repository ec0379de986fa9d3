/*
 * Supplies one shared ValueBox built from zero and fresh no-argument ValueBox instances.
 */
package unnamed;

public abstract class ObjectFactory {
    public static final ValueBox DEFAULT = new ValueBox(0);

    public static final ValueBox newInstance() {
        return new ValueBox();
    }
}
