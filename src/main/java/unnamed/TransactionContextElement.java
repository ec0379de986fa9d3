/*
 * A coroutine context element that carries a Room transactor under one static key shared by every
 * instance. get, plus and minusKey defer to the ContextElements helpers, while fold applies the
 * operation once, to the initial value and this element.
 */
package unnamed;

public final class TransactionContextElement implements CoroutineContextElement {
    public static final TaggedKey Key = new TaggedKey(12);
    public final androidx.room.coroutines.d transactor;

    public TransactionContextElement(androidx.room.coroutines.d transactor) {
        // getClass() makes a null transactor fail with a NullPointerException before it is stored.
        transactor.getClass();
        this.transactor = transactor;
    }

    @Override
    public final Object fold(ComposableFunction2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContextKey key) {
        return ContextElements.minusKey(this, key);
    }

    @Override
    public final CoroutineContextKey getKey() {
        // Every instance returns this same static key, so lookups by Key reach whichever element
        // the context holds.
        return Key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextElements.plus(this, context);
    }

    @Override
    public final CoroutineContextElement get(CoroutineContextKey key) {
        return ContextElements.get(this, key);
    }
}
