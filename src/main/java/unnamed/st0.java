package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * kotlin's Function0 under its minified name, whose invoke() the decompiled code declares as a().
 * A class that implements st0 is a Function0: Kotlin and Java callers invoke() it.
 */
public interface st0 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
