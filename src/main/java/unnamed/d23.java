package unnamed;

import kotlin.Unit;

/**
 * kotlin.Unit under its minified name: the decompiled code returns d23.a where Kotlin returns
 * Unit.
 */
public final class d23 {
    /**
     * This is the same object as Unit.INSTANCE, so an identity check against either one holds.
     */
    public static final Unit a = Unit.INSTANCE;

    private d23() {
    }
}
