package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * kotlin's Function2 under the name the decompiled Java code gives a suspending block (coroutine
 * scope, continuation), such as a LaunchedEffect's: a class that implements it is a Function2.
 */
public interface ScreenContent extends Function2<Object, Object, Object> {
}
