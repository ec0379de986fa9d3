/*
 * Builds one shared ValueFactory when the class loads, from zero and a DefaultSupplier.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final ValueFactory DEFAULT_INSTANCE;

    static {
        DefaultSupplier supplier = new DefaultSupplier(12);
        DEFAULT_INSTANCE = new ValueFactory(0, supplier);
    }
}
