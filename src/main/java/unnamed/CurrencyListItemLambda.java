package unnamed;

import java.util.List;
import java.util.Map;

import net.nortetra.cowspent.android.currencies.ManageCurrenciesViewModel;
import net.nortetra.cowspent.model.DBCurrency;
import net.nortetra.cowspent.model.DBMember;

public final class CurrencyListItemLambda implements FourArgFunction {
    public final int kind;
    public final List items;
    public final Object data;
    public final Object extra;
    public final Consumer callback;

    public CurrencyListItemLambda(List list, Map map, Long l, Consumer consumer) {
        this.kind = 1;
        this.items = list;
        this.data = map;
        this.extra = l;
        this.callback = consumer;
    }

    public CurrencyListItemLambda(List list, ManageCurrenciesViewModel manageCurrenciesViewModel, Consumer consumer, Consumer consumer2) {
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
        int i = 2;
        Object data = this.data;
        Consumer callback = this.callback;
        EmptyMarker empty = ComposerConstants.empty;
        Object extra = this.extra;
        switch (kind) {
            case 0: {
                Scope scope = (Scope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                List icons = (List) extra;
                int dirty;
                if ((intValue2 & 6) == 0) {
                    dirty = intValue2 | (composer.changed(scope) ? 4 : i);
                } else {
                    dirty = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    dirty |= composer.changedInt(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    CharSequence charSequence = (CharSequence) items.get(intValue);
                    composer.startReplaceGroup(117260176);
                    ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, UiConstants.alignStart, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    NoOpModifier companion = NoOpModifier.INSTANCE;
                    Modifier columnModifier = ModifierMaterializer.materialize(composer, companion);
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NodeFactory factory = androidx.compose.ui.node.b.L0;
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
                    NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocalMap = UiConstants.setLocalMap;
                    NodeUpdates.set(setLocalMap, composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    NodeSetter setKeyHash = UiConstants.setKeyHash;
                    NodeUpdates.set(setKeyHash, composer, boxedKeyHash);
                    NodeUpdates.commit(composer);
                    NodeSetter setModifier = UiConstants.setModifier;
                    NodeUpdates.set(setModifier, composer, columnModifier);
                    FillModifier fill = Defaults.fillMaxWidth;
                    boolean changed = composer.changed(callback) | ((dirty & 0x70 ^ 0x30) > 32 && composer.changedInt(intValue) || (dirty & 0x30) == 32);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new IndexSelectAction(intValue, callback);
                        composer.updateRememberedValue(onClick);
                    }
                    Modifier rowModifier = CollectionUtils2.padding(ClickableModifiers.clickable(fill, false, null, (ActionCallback) onClick, 15), 0.0f, 16.0f, 1);
                    VerticalAlignment centerVertically = UiConstants.centerVertically;
                    RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocalMap = composer.currentCompositionLocalMap();
                    Modifier materializedRow = ModifierMaterializer.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdates.set(setLocalMap, composer, rowLocalMap);
                    KeyHashUpdater.update(rowKeyHash, composer, setKeyHash, composer);
                    NodeUpdates.set(setModifier, composer, materializedRow);
                    if (icons == null || intValue >= icons.size()) {
                        composer.startReplaceGroup(1352214968);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1351666237);
                        IconViews.icon((IconImage) icons.get(intValue), null, Defaults.size(companion, 24.0f), ColorUtils.withAlpha(0.7f, ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).primary()), composer, 432, 0);
                        ViewUtils.spacer(composer, Defaults.width(companion, 16.0f));
                        composer.end(false);
                    }
                    String text = charSequence.toString();
                    // "title|detail" entries are shown as two texts on one row
                    if (StringHelpers.contains(text, "|")) {
                        composer.startReplaceGroup(1352440090);
                        List parts = StringHelpers.split(text, new String[]{"|"});
                        RowPolicy splitPolicy = RowLayout.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically, composer, 54);
                        int splitKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap splitLocalMap = composer.currentCompositionLocalMap();
                        Modifier splitModifier = ModifierMaterializer.materialize(composer, fill);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setMeasurePolicy, composer, splitPolicy);
                        NodeUpdates.set(setLocalMap, composer, splitLocalMap);
                        KeyHashUpdater.update(splitKeyHash, composer, setKeyHash, composer);
                        NodeUpdates.set(setModifier, composer, splitModifier);
                        String title = StringHelpers.trim((String) parts.get(0)).toString();
                        TypographyLocal typographyLocal = TypographyLocals.localTypography;
                        TextStyle bodyLarge = ((Typography) composer.consume(typographyLocal)).bodyLarge;
                        TextViews.text(title, null, 0L, 0L, FontWeights.medium, 0L, null, null, 0L, 0, false, 0, 0, bodyLarge, composer, 196608, 0, 65502);
                        String detail = StringHelpers.trim((String) parts.get(1)).toString();
                        TextStyle bodyMedium = ((Typography) composer.consume(typographyLocal)).bodyMedium;
                        TextViews.text(detail, null, ColorUtils.withAlpha(0.6f, ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).onSurface()), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyMedium, composer, 0, 0, 65530);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1353745221);
                        TextViews.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.localTypography)).bodyLarge, composer, 0, 0, 65534);
                        composer.end(false);
                    }
                    composer.end(true);
                    if (intValue < ((List) data).size() - 1) {
                        composer.startReplaceGroup(-1152797375);
                        CoroutineUtils.divider(null, ColorUtils.withAlpha(0.08f, ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).onSurface()), 0.0f, composer, 0, 13);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1152648420);
                        composer.end(false);
                    }
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Scope scope = (Scope) obj;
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
                    dirty |= composer.changedInt(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    DBMember dBMember = (DBMember) items.get(intValue);
                    composer.startReplaceGroup(1498242757);
                    Double balance = (Double) ((Map) data).get(dBMember.getId());
                    double doubleValue = balance != null ? balance.doubleValue() : 0.0d;
                    long memberId = dBMember.getId();
                    Long selectedId = (Long) extra;
                    boolean selected = selectedId != null && memberId == selectedId.longValue();
                    boolean changed = composer.changed(callback) | composer.changedInstance(dBMember);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new MemberSelectAction(callback, dBMember, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    CoroutineExceptionHandlers.memberRow(dBMember, doubleValue, selected, (ActionCallback) onClick, composer, 8);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Scope scope = (Scope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Consumer otherCallback = (Consumer) extra;
                ManageCurrenciesViewModel viewModel = (ManageCurrenciesViewModel) data;
                int dirty;
                if ((intValue2 & 6) == 0) {
                    dirty = intValue2 | (composer.changed(scope) ? 4 : i);
                } else {
                    dirty = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    dirty |= composer.changedInt(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    DBCurrency dBCurrency = (DBCurrency) items.get(intValue);
                    composer.startReplaceGroup(-1415303001);
                    String query = viewModel.getQuery();
                    Long selectedId = (Long) viewModel.selectedCurrency.getValue();
                    long currencyId = dBCurrency.getId();
                    boolean selected = selectedId != null && selectedId.longValue() == currencyId;
                    boolean changed = composer.changed(callback) | composer.changedInstance(dBCurrency);
                    Object onSelect = composer.rememberedValue();
                    if (changed || onSelect == empty) {
                        onSelect = new CurrencySelectAction(callback, dBCurrency, 0);
                        composer.updateRememberedValue(onSelect);
                    }
                    ActionCallback actionCallback = (ActionCallback) onSelect;
                    boolean otherChanged = composer.changed(otherCallback) | composer.changedInstance(dBCurrency);
                    Object onOther = composer.rememberedValue();
                    if (otherChanged || onOther == empty) {
                        onOther = new CurrencySelectAction(otherCallback, dBCurrency, 1);
                        composer.updateRememberedValue(onOther);
                    }
                    ListViews.currencyRow(dBCurrency, query, selected, actionCallback, (ActionCallback) onOther, composer, 8);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public CurrencyListItemLambda(List list, Consumer consumer, List list2, List list3) {
        this.kind = 0;
        this.items = list;
        this.callback = consumer;
        this.data = list2;
        this.extra = list3;
    }
}
