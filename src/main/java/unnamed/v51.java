package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** kotlin's Intrinsics under its minified name, with the two members the decompiled code calls. */
public final class v51 {
    private v51() {
    }

    /** Throws the error of a lateinit property read before it was set. */
    public static void S(String propertyName) {
        // This always throws, so code after a call to it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Null-safe equality, as Kotlin's ==. */
    public static boolean b(Object first, Object second) {
        // Two nulls are equal; otherwise the result is first.equals(second).
        return Intrinsics.areEqual(first, second);
    }
}
