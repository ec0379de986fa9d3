package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * A four-argument function as the decompiled Java code names it (the lazy list item content of
 * CurrencyListItemLambda, the update handler of ItemSaveCallback); the same as kotlin's Function4.
 */
public interface FourArgFunction extends Function4<Object, Object, Object, Object, Object> {
}
