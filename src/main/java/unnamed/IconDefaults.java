/*
 * Holds one shared ValueFactory, built once at class load from a DefaultValueProvider.
 */
package unnamed;

public abstract class IconDefaults {
    public static final ValueFactory defaultIcon;

    static {
        DefaultValueProvider provider = new DefaultValueProvider(22);
        defaultIcon = new ValueFactory(1, provider);
    }
}
