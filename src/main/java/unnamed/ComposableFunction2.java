package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin's Function2 under the name the decompiled code gives it: a class that implements it is invoked with two arguments. */
public interface ComposableFunction2 extends Function2<Object, Object, Object> {
}
