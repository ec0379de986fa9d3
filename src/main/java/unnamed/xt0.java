package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * kotlin's Function2 under its minified name, whose invoke(Object, Object) the decompiled code declares
 * as i(Object, Object). A class that implements xt0 is a Function2: Kotlin and Java callers invoke() it.
 */
public interface xt0 extends Function2<Object, Object, Object> {
    Object i(Object first, Object second);

    /**
     * This forwards to i, so an implementer overrides only i and still works as a Function2.
     */
    @Override
    default Object invoke(Object first, Object second) {
        return i(first, second);
    }
}
