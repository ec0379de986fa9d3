package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * kotlin's Function3 under its minified name, whose invoke(Object, Object, Object) the decompiled code
 * declares as g(Object, Object, Object). A class that implements yt0 is a Function3: Kotlin and Java
 * callers invoke() it.
 */
public interface yt0 extends Function3<Object, Object, Object, Object> {
    Object g(Object first, Object second, Object third);

    /**
     * This forwards to g with the arguments in the same order, so implementers override only g.
     */
    @Override
    default Object invoke(Object first, Object second, Object third) {
        return g(first, second, third);
    }
}
