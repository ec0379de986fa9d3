package unnamed;

import net.nortetra.cowspent.android.bill_edit.BillEditSections;
import net.nortetra.cowspent.model.DBCurrency;

/**
 * Composable lambda with two shapes chosen by constructor: kind 0 draws one currency rate row,
 * kind 1 renders the general bill fields.
 */
public final class CurrencyRateRow implements xt0 {
    public final int kind;
    public final Object subject;
    public final boolean addRow;
    public final st0 primaryAction;
    public final st0 secondaryAction;
    public final Object extra;

    /**
     * The trailing int is ignored; this constructor always yields kind 1.
     */
    public CurrencyRateRow(BillEditState uiState, boolean addRow, st0 localGetExchangeRate, st0 getAddCurrency, nq0 modifier, int i) {
        kind = 1;
        this.subject = uiState;
        this.addRow = addRow;
        this.primaryAction = localGetExchangeRate;
        this.secondaryAction = getAddCurrency;
        this.extra = modifier;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        d23 unit = d23.a;
        switch (kind) {
            case 0: {
                String backCurrencyCode = (String) subject;
                DBCurrency frontCurrency = (DBCurrency) extra;
                vu0 composer = (vu0) obj;
                int intValue = (Integer) obj2;
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    // The whole row is clickable through primaryAction, padded 16 horizontally and
                    // 12 vertically.
                    rn1 paddingModifier = k10.T(u9.g(bl2.a, false, null, primaryAction, 15), 16.0F, 12.0F);
                    vn alignment = ej0.e0;
                    qj arrangement = u51.e;
                    md2 rowMd = ld2.a(arrangement, alignment, composer, 48);
                    int rowCompositeId = Long.hashCode(composer.T);
                    k02 rowCompositeLocals = composer.m();
                    rn1 rowModifier = z82.B(composer, paddingModifier);
                    k40.l.getClass();
                    // Emits a row layout node, creating it on first insertion and reusing it
                    // otherwise; the setters below must run in this order for each node.
                    composer.c0();
                    boolean inserting = composer.S;
                    z51 nodeFactory = androidx.compose.ui.node.b.L0;
                    if (inserting) {
                        composer.l(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    c40 setMeasurePolicy = ej0.p0;
                    gs0.A(setMeasurePolicy, composer, rowMd);
                    c40 setLocals = ej0.o0;
                    gs0.A(setLocals, composer, rowCompositeLocals);
                    Integer compositeId = rowCompositeId;
                    c40 setCompositeId = ej0.q0;
                    gs0.A(setCompositeId, composer, compositeId);
                    gs0.z(composer);
                    c40 setModifier = ej0.n0;
                    gs0.A(setModifier, composer, rowModifier);
                    // The inner row takes all width left over after the trailing icon button.
                    eb1 weightModifier = new eb1(1.0F, true);
                    md2 innerMd = ld2.a(arrangement, alignment, composer, 48);
                    int innerCompositeId = Long.hashCode(composer.T);
                    k02 innerCompositeLocals = composer.m();
                    rn1 innerModifier = z82.B(composer, weightModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    gs0.A(setMeasurePolicy, composer, innerMd);
                    gs0.A(setLocals, composer, innerCompositeLocals);
                    m80.x(innerCompositeId, composer, setCompositeId, composer);
                    gs0.A(setModifier, composer, innerModifier);
                    sx2 prefixStyle = px0.A(composer).j;
                    bx2.b("1 ", null, p10.b(0.6F, px0.v(composer).d()), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, prefixStyle, composer, 6, 0, 65530);
                    // A blank back currency code is shown as "$".
                    String backCode = backCurrencyCode.length() == 0 ? "$" : backCurrencyCode;
                    sx2 codeStyle = px0.A(composer).i;
                    xr0 codeWeight = xr0.Z;
                    bx2.b(backCode, null, 0L, 0L, codeWeight, 0L, null, null, 0L, 0, false, 0, 0, codeStyle, composer, 196608, 0, 65502);
                    sx2 equalsStyle = px0.A(composer).f;
                    boolean addRow = this.addRow;
                    long rateColor;
                    // Every Z group opened for a colour is closed by the following q(false),
                    // keeping branches balanced.
                    if (addRow) {
                        composer.Z(-1826477916);
                        rateColor = px0.v(composer).f();
                    } else {
                        composer.Z(-1826476766);
                        rateColor = px0.v(composer).e();
                    }
                    composer.q(false);
                    bx2.b(" = ", k10.U(on1.a, 8.0F, 0.0F, 2), rateColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, equalsStyle, composer, 54, 0, 65528);
                    double rateValue = frontCurrency.getExchangeRate();
                    // Shows the inverse of the stored rate, so a stored 0.5 displays as 2; a zero
                    // rate displays as 0 instead of dividing by zero.
                    String rateText = gs0.k(rateValue != 0.0 ? 1.0 / rateValue : 0.0);
                    sx2 rateStyle = px0.A(composer).i;
                    xr0 rateWeight = xr0.a0;
                    long textValueColor;
                    if (addRow) {
                        composer.Z(-1826463708);
                        textValueColor = px0.v(composer).f();
                    } else {
                        composer.Z(-1826462556);
                        textValueColor = px0.v(composer).d();
                    }
                    composer.q(false);
                    bx2.b(rateText, null, textValueColor, 0L, rateWeight, 0L, null, null, 0L, 0, false, 0, 0, rateStyle, composer, 196608, 0, 65498);
                    String frontCode = frontCurrency.getCode();
                    // A null front code leaves just the leading space.
                    String frontLabel = " ".concat(frontCode == null ? "" : frontCode);
                    sx2 frontStyle = px0.A(composer).i;
                    bx2.b(frontLabel, null, p10.b(0.6F, px0.v(composer).d()), 0L, codeWeight, 0L, null, null, 0L, 0, false, 0, 0, frontStyle, composer, 196608, 0, 65498);
                    // Closes the inner row, then the button, then the outer row.
                    composer.q(true);
                    // The trailing button runs secondaryAction.
                    fu0.a(secondaryAction, null, false, l3.m, composer, 24576, 14);
                    composer.q(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                BillEditState uiState = (BillEditState) subject;
                nq0 modifier = (nq0) extra;
                vu0 composer2 = (vu0) obj;
                ((Integer) obj2).getClass();
                int changed = qu0.D(24585);
                BillEditSections.generalFields(uiState, this.addRow, primaryAction, secondaryAction, modifier, composer2, changed);
                return unit;
            }
        }
    }

    public CurrencyRateRow(st0 getCurrency, st0 getRate, String backCurrencyCode, boolean addRow, DBCurrency frontCurrency) {
        kind = 0;
        this.primaryAction = getCurrency;
        this.secondaryAction = getRate;
        this.subject = backCurrencyCode;
        this.addRow = addRow;
        this.extra = frontCurrency;
    }
}
