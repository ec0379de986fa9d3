package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * kotlin's Function3 under the name the decompiled Java code gives a composable lambda with one
 * argument (argument, composer, changed flags): a class that implements it is a Function3.
 */
public interface ComposableSlot extends Function3<Object, Object, Object, Object> {
}
