package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * kotlin's Function0 under its minified name, whose invoke() the decompiled code declares as a().
 * A class that implements st0 is a Function0 (and an ActionCallback, the readable name of the same):
 * Kotlin and Java callers invoke() it.
 */
public interface st0 extends ActionCallback {
    Object a();

    /**
     * This routes invoke() to a(), so an implementer writes only a().
     */
    @Override
    default Object invoke() {
        return a();
    }
}
