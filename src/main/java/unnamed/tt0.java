package unnamed;

/**
 * kotlin's Function1 under its minified name, whose invoke(Object) the decompiled code declares as m(Object).
 * A class that implements tt0 is a Function1 (and a Consumer, the readable name of the same): Kotlin and
 * Java callers invoke() it.
 */
public interface tt0 extends Consumer {
    Object m(Object obj);

    /**
     * This routes invoke(obj) to m(obj), so an implementer writes only m.
     */
    @Override
    default Object invoke(Object obj) {
        return m(obj);
    }
}
