package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * kotlin's Function1 under the name the decompiled Java code gives it: a class that implements
 * Consumer is a Function1, which Kotlin and Java callers invoke().
 */
public interface Consumer extends Function1<Object, Object> {
}
