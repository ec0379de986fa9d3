package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * kotlin's Function0 under the name the decompiled Java code gives it: a class that implements
 * ActionCallback is a Function0, which Kotlin and Java callers invoke().
 */
public interface ActionCallback extends Function0<Object> {
}
