/*
 * Binds a callback and a currency into a no-argument function that passes that currency to the
 * callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.nortetra.cowspent.model.DBCurrency;

public final class CurrencySelectAction implements Function0<Object> {

    public final int kind;
    public final Function1 consumer;
    public final DBCurrency currency;

    public CurrencySelectAction(Function1 consumer, DBCurrency dBCurrency, int i) {
        this.kind = i;
        this.consumer = consumer;
        this.currency = dBCurrency;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other kind take identical paths, so the stored kind never changes the
        // outcome.
        switch (this.kind) {
            case 0:
                this.consumer.invoke(this.currency);
                return Unit.INSTANCE;
            default:
                this.consumer.invoke(this.currency);
                return Unit.INSTANCE;
        }
    }
}
