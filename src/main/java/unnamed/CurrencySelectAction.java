package unnamed;

import net.nortetra.cowspent.model.DBCurrency;

/**
 * Hands the captured currency to the consumer; both kinds currently behave the same.
 */
public final class CurrencySelectAction implements ActionCallback {

    public final int kind;
    public final Consumer consumer;
    public final DBCurrency currency;

    public CurrencySelectAction(Consumer consumer, DBCurrency dBCurrency, int i) {
        this.kind = i;
        this.consumer = consumer;
        this.currency = dBCurrency;
    }

    /**
     * Returns Unit so the callback fits a value-returning interface.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.consumer.accept(this.currency);
                return Unit.INSTANCE;
            default:
                this.consumer.accept(this.currency);
                return Unit.INSTANCE;
        }
    }
}
