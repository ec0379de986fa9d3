/*
 * Compose content with two kinds, chosen by which constructor is used. Kind 0 draws a clickable
 * exchange-rate row showing "1 CODE = RATE NAME" inside a weighted inner row, followed by an icon
 * button with the delete icon that runs secondaryAction. Kind 1 forwards the bill state, the
 * addRow flag, two actions and a focus requester to BillEditSections.generalFields. The subject
 * and extra fields hold different types per kind, so each branch casts them to what its
 * constructor stored.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.android.bill_edit.BillEditSections;
import net.nortetra.cowspent.model.DBCurrency;

public final class CurrencyRateRow implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * Holds the back currency code String for kind 0 and the BillEditState for kind 1.
     */
    public final Object subject;
    /**
     * In kind 0 it switches the equals sign and the rate to the theme's primary color; in kind 1
     * it is passed on to generalFields.
     */
    public final boolean addRow;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    /**
     * Holds the front DBCurrency for kind 0 and the FocusRequester for kind 1.
     */
    public final Object extra;

    /**
     * Always builds kind 1; the trailing int is not stored.
     */
    public CurrencyRateRow(BillEditState uiState, boolean addRow, Function0 localGetExchangeRate, Function0 getAddCurrency, FocusRequester modifier, int i) {
        kind = 1;
        this.subject = uiState;
        this.addRow = addRow;
        this.primaryAction = localGetExchangeRate;
        this.secondaryAction = getAddCurrency;
        this.extra = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                String backCurrencyCode = (String) subject;
                DBCurrency frontCurrency = (DBCurrency) extra;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (ComposeJava.shouldExecute(composer, intValue & 1, (intValue & 3) != 2)) {
                    // The whole row, padded with 16 and 12, runs primaryAction when tapped.
                    Modifier paddingModifier = UiUtils.paddingBoth(ComposeJava.clickable(SizeModifiers.fillMaxWidth, false, null, primaryAction, 15), 16.0F, 12.0F);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    // The outer row lays children out from the start and centers them vertically;
                    // the same arrangement and alignment are reused for the inner row.
                    MeasurePolicy rowMd = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 48);
                    int rowCompositeId = ComposeSupport.currentKeyHash(composer);
                    CompositionLocalMap rowCompositeLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ModifierMaterializer.materialize(composer, paddingModifier);
                    ComposeUiNode.Companion.getClass();
                    // Each layout node follows the same order: start a reusable node, create it
                    // while the composer is inserting or reuse the existing one otherwise, then
                    // set measure policy, composition locals, composite key hash and modifier; the
                    // matching endNode closes it.
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(setMeasurePolicy, composer, rowMd);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setLocals, composer, rowCompositeLocals);
                    Integer compositeId = rowCompositeId;
                    Function2 setCompositeId = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setCompositeId, composer, compositeId);
                    NodeUpdater.applyKeyHash(composer);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    // Weight 1 with fill makes the inner row take all the width the icon button
                    // leaves, which pushes the button to the end of the row.
                    LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy innerMd = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 48);
                    int innerCompositeId = ComposeSupport.currentKeyHash(composer);
                    CompositionLocalMap innerCompositeLocals = composer.getCurrentCompositionLocalMap();
                    Modifier innerModifier = ModifierMaterializer.materialize(composer, weightModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, innerMd);
                    NodeUpdater.set(setLocals, composer, innerCompositeLocals);
                    // For the inner row, the key hash goes through m80.x instead of the
                    // NodeUpdater.set and applyKeyHash pair used for the outer row.
                    m80.x(innerCompositeId, composer, setCompositeId, composer);
                    NodeUpdater.set(setModifier, composer, innerModifier);
                    TextStyle prefixStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBody2();
                    MaterialText.text("1 ", null, ComposeJava.copyAlpha(0.6F, ComposeJava.onSurface(MaterialTheme.INSTANCE.getColors(composer, 6))), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, prefixStyle, composer, 6, 0, 65530);
                    // An empty back code is shown as "$".
                    String backCode = backCurrencyCode.length() == 0 ? "$" : backCurrencyCode;
                    TextStyle codeStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBody1();
                    FontWeight codeWeight = FontWeight.Companion.getBold();
                    MaterialText.text(backCode, null, 0L, 0L, codeWeight, 0L, null, null, 0L, 0, false, 0, 0, codeStyle, composer, 196608, 0, 65502);
                    TextStyle equalsStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getH6();
                    boolean addRow = this.addRow;
                    long rateColor;
                    // Each color choice sits in a replace group with a key per branch, so flipping
                    // addRow swaps the group instead of misreading slots.
                    if (addRow) {
                        composer.startReplaceGroup(-1826477916);
                        rateColor = ComposeJava.primary(MaterialTheme.INSTANCE.getColors(composer, 6));
                    } else {
                        composer.startReplaceGroup(-1826476766);
                        rateColor = ComposeJava.onBackground(MaterialTheme.INSTANCE.getColors(composer, 6));
                    }
                    composer.endReplaceGroup();
                    MaterialText.text(" = ", UiUtils.paddingAxes(Modifier.Companion, 8.0F, 0.0F, 2), rateColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, equalsStyle, composer, 54, 0, 65528);
                    double rateValue = frontCurrency.getExchangeRate();
                    // The shown rate is the inverse of the front currency's stored rate, so a
                    // stored 0.5 becomes 1 / 0.5 = 2.0 before AmountFormat.rate formats it; a
                    // stored 0 shows 0 instead of dividing by zero.
                    String rateText = AmountFormat.rate(rateValue != 0.0 ? 1.0 / rateValue : 0.0);
                    TextStyle rateStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBody1();
                    FontWeight rateWeight = FontWeight.Companion.getExtraBold();
                    long textValueColor;
                    if (addRow) {
                        composer.startReplaceGroup(-1826463708);
                        textValueColor = ComposeJava.primary(MaterialTheme.INSTANCE.getColors(composer, 6));
                    } else {
                        composer.startReplaceGroup(-1826462556);
                        textValueColor = ComposeJava.onSurface(MaterialTheme.INSTANCE.getColors(composer, 6));
                    }
                    composer.endReplaceGroup();
                    MaterialText.text(rateText, null, textValueColor, 0L, rateWeight, 0L, null, null, 0L, 0, false, 0, 0, rateStyle, composer, 196608, 0, 65498);
                    String frontCode = frontCurrency.getName();
                    // A null currency name leaves just the leading space.
                    String frontLabel = " ".concat(frontCode == null ? "" : frontCode);
                    TextStyle frontStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBody1();
                    MaterialText.text(frontLabel, null, ComposeJava.copyAlpha(0.6F, ComposeJava.onSurface(MaterialTheme.INSTANCE.getColors(composer, 6))), 0L, codeWeight, 0L, null, null, 0L, 0, false, 0, 0, frontStyle, composer, 196608, 0, 65498);
                    // Closes the inner row before the icon button, so the button becomes a sibling
                    // of the weighted row inside the outer row.
                    composer.endNode();
                    UiKit.iconButton(secondaryAction, null, false, CurrenciesParts.deleteIconContent, composer, 24576, 14);
                    // Closes the outer row.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                BillEditState uiState = (BillEditState) subject;
                FocusRequester modifier = (FocusRequester) extra;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming changed flags are cast but not used; a fixed mask is passed through
                // updateChangedFlags instead.
                int changed = RecomposeScopeImplKt.updateChangedFlags(24585);
                BillEditSections.generalFields(uiState, this.addRow, primaryAction, secondaryAction, modifier, composer2, changed);
                return unit;
            }
        }
    }

    /**
     * Builds kind 0; unlike the kind-1 constructor, the two actions come first.
     */
    public CurrencyRateRow(Function0 getCurrency, Function0 getRate, String backCurrencyCode, boolean addRow, DBCurrency frontCurrency) {
        kind = 0;
        this.primaryAction = getCurrency;
        this.secondaryAction = getRate;
        this.subject = backCurrencyCode;
        this.addRow = addRow;
        this.extra = frontCurrency;
    }
}
