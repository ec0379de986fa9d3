/*
 * Renders one row of a lazy list for three different screens, chosen by which constructor set
 * kind. Each invoke receives the item scope, the item index, the Composer and the caller's change
 * flags. It decides whether the row can be skipped, then emits the row inside a replace group.
 * Kind 0 draws a clickable text row with an optional icon and a divider, kind 1 draws a member row
 * with a balance and selection, and kind 2 draws a currency row whose search query and selection
 * come from the view model. Click handlers are remembered, so unchanged rows keep the same lambda
 * instances.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.Colors;
import androidx.compose.material.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.android.currencies.ManageCurrenciesViewModel;
import net.nortetra.cowspent.model.DBCurrency;
import net.nortetra.cowspent.model.DBMember;

public final class CurrencyListItemLambda implements FourArgFunction {
    /**
     * Fixed by the constructor used: 0 for text rows, 1 for member rows, 2 for currency rows; any
     * value other than 0 or 1 takes the currency branch.
     */
    public final int kind;
    public final List items;
    /**
     * A List for kind 0, a map from member id to balance for kind 1, and the view model for kind
     * 2.
     */
    public final Object data;
    /**
     * The icon list for kind 0, the selected member id (possibly null) for kind 1, and the second
     * click callback for kind 2.
     */
    public final Object extra;
    public final Function1 callback;

    public CurrencyListItemLambda(List list, Map map, Long l, Function1 consumer) {
        this.kind = 1;
        this.items = list;
        this.data = map;
        this.extra = l;
        this.callback = consumer;
    }

    public CurrencyListItemLambda(List list, ManageCurrenciesViewModel manageCurrenciesViewModel, Function1 consumer, Function1 consumer2) {
        this.kind = 2;
        this.items = list;
        this.data = manageCurrenciesViewModel;
        this.callback = consumer;
        this.extra = consumer2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        List items = this.items;
        // Flag value for a parameter that was compared and found unchanged; 4 means changed.
        int i = 2;
        Object data = this.data;
        Function1 callback = this.callback;
        // The value rememberedValue returns for a slot never written, which marks first
        // composition so the handlers below get built.
        Object empty = Composer.Companion.getEmpty();
        Object extra = this.extra;
        switch (kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                List icons = (List) extra;
                int dirty;
                // When bits 6 are clear the caller gave no verdict on the scope, so the composer
                // is asked: 4 if it changed, 2 if not.
                if ((intValue2 & 6) == 0) {
                    dirty = intValue2 | (composer.changed(scope) ? 4 : i);
                } else {
                    dirty = intValue2;
                }
                // The same for the index in bits 48: 32 when it differs from the previous
                // composition, 16 when equal.
                if ((intValue2 & 48) == 0) {
                    dirty |= composer.changed(intValue) ? 32 : 16;
                }
                // 146 means scope unchanged (2), index unchanged (16) and bit 128, with the force
                // bit clear. A new index turns 146 into 162, and 162 & 147 = 130, so the row is
                // emitted instead of skipped.
                if (ComposeJava.shouldExecute(composer, dirty & 1, (dirty & 147) != 146)) {
                    // The index must be valid for items; the icon list is guarded separately
                    // below.
                    CharSequence charSequence = (CharSequence) items.get(intValue);
                    // Each emitting branch uses its own group key, so switching branches between
                    // compositions replaces the old content instead of reusing it.
                    composer.startReplaceGroup(117260176);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = ComposeSupport.currentKeyHash(composer);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier companion = Modifier.Companion;
                    Modifier columnModifier = ModifierMaterializer.materialize(composer, companion);
                    // Every layout node follows the same sequence: start, create or reuse, then
                    // set the measure policy, locals, key hash and modifier. The row and the split
                    // row repeat it.
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // A node is created only when first inserted; later compositions reuse it and
                    // just update its properties.
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setLocalMap, composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
                    NodeUpdater.applyKeyHash(composer);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    Modifier fill = SizeModifiers.fillMaxWidth;
                    // The handler is rebuilt when the callback changed or the index changed. Flags
                    // already holding 32 settle the index; flags that say nothing make the
                    // composer compare it.
                    boolean changed = composer.changed(callback) | ((dirty & 0x70 ^ 0x30) > 32 && composer.changed(intValue) || (dirty & 0x30) == 32);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        // Caching gives the clickable modifier the same handler object on every
                        // recomposition with the same index and callback.
                        onClick = new IndexSelectAction(intValue, callback);
                        composer.updateRememberedValue(onClick);
                    }
                    // The full-width row is clickable and runs the cached handler built from this
                    // index and the callback.
                    Modifier rowModifier = UiUtils.paddingAxes(ComposeJava.clickable(fill, false, null, (Function0) onClick, 15), 0.0f, 16.0f, 1);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                    int rowKeyHash = ComposeSupport.currentKeyHash(composer);
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedRow = ModifierMaterializer.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocalMap, composer, rowLocalMap);
                    KeyHashes.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, materializedRow);
                    // Icons are optional. A null list, or an index past its end, leaves an empty
                    // group, so with two icons row 2 shows text only, with no icon or spacer.
                    if (icons == null || intValue >= icons.size()) {
                        composer.startReplaceGroup(1352214968);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1351666237);
                        // A 24-unit icon tinted with the theme's primary color at 70% alpha,
                        // followed by a 16-unit gap before the text.
                        CurrenciesParts.icon((ImageVector) icons.get(intValue), null, SizeModifiers.size(companion, 24.0f), ColorUtils.withAlpha(0.7f, ComposeJava.primary((Colors) composer.consume(ThemeLocals.LOCAL_COLORS))), composer, 432);
                        Spacers.spacer(composer, SizeModifiers.width(companion, 16.0f));
                        composer.endReplaceGroup();
                    }
                    String text = charSequence.toString();
                    // "title|detail" entries are shown as two texts on one row
                    if (StringHelpers.contains(text, "|")) {
                        composer.startReplaceGroup(1352440090);
                        // Only the first two pieces are displayed: the first on the left in medium
                        // weight, the second on the right in body2 with dimmed onSurface color,
                        // pushed apart by SpaceBetween.
                        List parts = StringHelpers.split(text, new String[]{"|"});
                        MeasurePolicy splitPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composer, 54);
                        int splitKeyHash = ComposeSupport.currentKeyHash(composer);
                        CompositionLocalMap splitLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier splitModifier = ModifierMaterializer.materialize(composer, fill);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, splitPolicy);
                        NodeUpdater.set(setLocalMap, composer, splitLocalMap);
                        KeyHashes.setKeyHash(splitKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, splitModifier);
                        String title = StringHelpers.trim((String) parts.get(0)).toString();
                        ProvidableCompositionLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                        TextStyle bodyLarge = ((Typography) composer.consume(typographyLocal)).getBody1();
                        MaterialText.text(title, null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, null, null, 0L, 0, false, 0, 0, bodyLarge, composer, 196608, 0, 65502);
                        String detail = StringHelpers.trim((String) parts.get(1)).toString();
                        TextStyle bodyMedium = ((Typography) composer.consume(typographyLocal)).getBody2();
                        MaterialText.text(detail, null, ColorUtils.withAlpha(0.6f, ComposeJava.onSurface((Colors) composer.consume(ThemeLocals.LOCAL_COLORS))), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyMedium, composer, 0, 0, 65530);
                        // Closes the split row; the endNode after this branch closes the clickable
                        // row, and the last one closes the column.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1353745221);
                        MaterialText.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).getBody1(), composer, 0, 0, 65534);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    // No divider goes under the row whose index is the last of data, not of items.
                    // With data of size 3, rows 0 and 1 get dividers and row 2 does not.
                    if (intValue < ((List) data).size() - 1) {
                        composer.startReplaceGroup(-1152797375);
                        CurrenciesParts.divider(ColorUtils.withAlpha(0.08f, ComposeJava.onSurface((Colors) composer.consume(ThemeLocals.LOCAL_COLORS))), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // An empty group keeps the slot layout parallel to the divider branch.
                        composer.startReplaceGroup(-1152648420);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Nothing relevant changed, so the content emitted earlier for this item is
                    // kept.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int dirty;
                if ((intValue2 & 6) == 0) {
                    dirty = intValue2 | (composer.changed(scope) ? 4 : i);
                } else {
                    dirty = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    dirty |= composer.changed(intValue) ? 32 : 16;
                }
                if (ComposeJava.shouldExecute(composer, dirty & 1, (dirty & 147) != 146)) {
                    DBMember dBMember = (DBMember) items.get(intValue);
                    composer.startReplaceGroup(1498242757);
                    // A member missing from the balance map is shown with 0.0.
                    Double balance = (Double) ((Map) data).get(dBMember.getId());
                    double doubleValue = balance != null ? balance.doubleValue() : 0.0d;
                    long memberId = dBMember.getId();
                    Long selectedId = (Long) extra;
                    // A null selected id marks no member; otherwise only the member with the equal
                    // id is marked.
                    boolean selected = selectedId != null && memberId == selectedId.longValue();
                    // changedInstance compares the member by identity, so a new member object with
                    // the same id still rebuilds the click lambda.
                    boolean changed = composer.changed(callback) | composer.changedInstance(dBMember);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        // Clicking passes the member itself to callback.
                        onClick = (Function0) () -> callback.invoke(dBMember);
                        composer.updateRememberedValue(onClick);
                    }
                    CoroutineExceptionHandlers.memberRow(dBMember, doubleValue, selected, (Function0) onClick, composer, 8);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Function1 otherCallback = (Function1) extra;
                ManageCurrenciesViewModel viewModel = (ManageCurrenciesViewModel) data;
                int dirty;
                if ((intValue2 & 6) == 0) {
                    dirty = intValue2 | (composer.changed(scope) ? 4 : i);
                } else {
                    dirty = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    dirty |= composer.changed(intValue) ? 32 : 16;
                }
                if (ComposeJava.shouldExecute(composer, dirty & 1, (dirty & 147) != 146)) {
                    DBCurrency dBCurrency = (DBCurrency) items.get(intValue);
                    composer.startReplaceGroup(-1415303001);
                    String query = viewModel.getQuery();
                    // Read from the view model's state on each composition of this row; null means
                    // no currency is selected.
                    Long selectedId = (Long) viewModel.selectedCurrency.getValue();
                    long currencyId = dBCurrency.getId();
                    boolean selected = selectedId != null && selectedId.longValue() == currencyId;
                    boolean changed = composer.changed(callback) | composer.changedInstance(dBCurrency);
                    // Two remembered slots are read in a fixed order, select first and then the
                    // other action; swapping them would hand each cached lambda to the wrong slot
                    // on recomposition.
                    Object onSelect = composer.rememberedValue();
                    if (changed || onSelect == empty) {
                        // Mode 0 wraps callback and mode 1 wraps otherCallback, both with the same
                        // currency.
                        onSelect = new CurrencySelectAction(callback, dBCurrency, 0);
                        composer.updateRememberedValue(onSelect);
                    }
                    Function0 actionCallback = (Function0) onSelect;
                    boolean otherChanged = composer.changed(otherCallback) | composer.changedInstance(dBCurrency);
                    Object onOther = composer.rememberedValue();
                    if (otherChanged || onOther == empty) {
                        onOther = new CurrencySelectAction(otherCallback, dBCurrency, 1);
                        composer.updateRememberedValue(onOther);
                    }
                    ListViews.currencyRow(dBCurrency, query, selected, actionCallback, (Function0) onOther, composer, 8);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Text rows: list holds the row texts, list2 is used only for its size when placing dividers,
     * and list3 holds the optional icons.
     */
    public CurrencyListItemLambda(List list, Function1 consumer, List list2, List list3) {
        this.kind = 0;
        this.items = list;
        this.callback = consumer;
        this.data = list2;
        this.extra = list3;
    }
}
