/*
 * Fixes defaultFlags at 0 and calls ViewAlphaUtils.build once on class load.
 */
package unnamed;

public abstract class DefaultFlags {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        ViewAlphaUtils.build(0, 0, 0, 0, 5);
    }
}
