package net.nortetra.cowspent.android.currencies;

import java.util.Locale;

import net.nortetra.cowspent.R;

import unnamed.ActionCallback;
import unnamed.ArrangementAlignment;
import unnamed.BoxScope;
import unnamed.CardKt;
import unnamed.ColorUtils;
import unnamed.ColumnKt;
import unnamed.ComposableFunction2;
import unnamed.ComposableSlot;
import unnamed.ComposeUiNodeKt;
import unnamed.ComposedModifier;
import unnamed.Composer;
import unnamed.CompositionHelpers;
import unnamed.CompositionLocalMap;
import unnamed.Consumer;
import unnamed.CornerShape;
import unnamed.CurrencyCallback;
import unnamed.EmptyMarker;
import unnamed.FillElement;
import unnamed.FontWeight;
import unnamed.HorizontalAlignment;
import unnamed.LayerUtils;
import unnamed.ListUtils;
import unnamed.MainCurrencyLambda;
import unnamed.Marker;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.Modifiers;
import unnamed.NoOpModifier;
import unnamed.NodeFactory;
import unnamed.NodeSetter;
import unnamed.NodeUpdater;
import unnamed.PaddingValues;
import unnamed.RatesListLambda;
import unnamed.ResourceUtils;
import unnamed.RoundedCornerShapeKt;
import unnamed.ScopeUtils;
import unnamed.SizeModifiers;
import unnamed.SpacingArrangement;
import unnamed.SurfaceKt;
import unnamed.TextKt;
import unnamed.TextStyle;
import unnamed.Unit;
import unnamed.Updater;
import unnamed.Utils;
import unnamed.VerticalArrangement;
import unnamed.ViewUtils;
import unnamed.WeightElement;

public final class ManageCurrenciesContent implements ComposableSlot {
    public final ActionCallback onCancelCallback;
    public final ActionCallback onRateCallback;
    public final Consumer onRateDelete;
    public final Consumer onRateEdit;
    public final ActionCallback onSaveCallback;
    public final ManageCurrenciesViewModel viewModel;

    public ManageCurrenciesContent(ManageCurrenciesViewModel viewModel2, ActionCallback actionCallback, Consumer consumer, Consumer consumer2, ActionCallback actionCallback2, ActionCallback actionCallback3) {
        this.viewModel = viewModel2;
        this.onRateCallback = actionCallback;
        this.onRateEdit = consumer;
        this.onRateDelete = consumer2;
        this.onSaveCallback = actionCallback2;
        this.onCancelCallback = actionCallback3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // This is Compose's changed-bit protocol. Bits 1–2 record whether boxScope changed (4
        // means changed, 2 means unchanged) and are set only when the caller left them unknown.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxScope) ? 4 : 2;
        }
        // The body is skipped only when the parameters are known to be stable, that is when the
        // masked bits equal 18, and skipping is allowed.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            NoOpModifier companion = NoOpModifier.INSTANCE;
            // The outer column fills the box and is centred, with a primary-colour tint at 2%
            // alpha behind it.
            Modifier background = LayerUtils.background(LayerUtils.align(Modifiers.fillBox(companion, boxScope), LayerUtils.CENTER).then(SizeModifiers.FILL_MAX_SIZE), ColorUtils.withAlpha(0.02F, ViewUtils.colors(composer).primaryColor()), Modifiers.RECTANGLE);
            VerticalArrangement top = SurfaceKt.TOP;
            HorizontalAlignment start = Updater.START;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            // Each node set-up follows the same order: create or reuse the node, then set the
            // measure policy, the locals, the key hash and finally the modifier. Reordering these
            // calls breaks the composer's slot layout.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composer, background);
            ComposeUiNodeKt.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = androidx.compose.ui.node.b.L0;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = Updater.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocalMap = Updater.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = Updater.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeUpdater.applyKeyHash(composer);
            NodeSetter setModifier = Updater.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            ManageCurrenciesViewModel manageCurrenciesViewModel = this.viewModel;
            String query = manageCurrenciesViewModel.getQuery();
            boolean changed = composer.changedInstance(manageCurrenciesViewModel);
            ActionCallback onRate = this.onRateCallback;
            changed = changed | composer.changed(onRate);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = Marker.EMPTY;
            // The effect lambda is rebuilt only when the view model or the rate callback changes,
            // or on first composition.
            if (changed || rememberedValue == empty) {
                rememberedValue = new ManageCurrenciesScreenKt$ManageCurrenciesScreen$3$1$1$1(manageCurrenciesViewModel, onRate, null);
                composer.updateRememberedValue(rememberedValue);
            }
            // The effect is keyed on the query, so it restarts whenever the query text changes.
            ScopeUtils.launchedEffect((ComposableFunction2) rememberedValue, composer, query);
            Modifier padding = Modifiers.padding(companion, 16.0F);
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier materialized2 = ComposedModifier.materialize(composer, padding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, measurePolicy2);
            NodeUpdater.set(setLocalMap, composer, localMap2);
            CompositionHelpers.updateKeyHash(hashCode2, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized2);
            String mainCurrencyLabel = ResourceUtils.stringResource(R.string.main_currency, composer);
            // Locale.ROOT keeps the upper-casing of section titles independent of the device
            // locale.
            Locale locale = Locale.ROOT;
            String mainCurrencyTitle = mainCurrencyLabel.toUpperCase(locale);
            TextStyle labelStyle = ViewUtils.typography(composer).label;
            long titleColor = ViewUtils.colors(composer).primaryColor();
            FontWeight fontWeight = FontWeight.BOLD;
            Modifier titlePadding = Modifiers.paddingDefault(companion, 0.0F, 0.0F, 0.0F, 8.0F, 7);
            boolean isEditing = false;
            TextKt.Text(mainCurrencyTitle, titlePadding, titleColor, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 196656, 0, 65496);
            CornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(12.0F);
            FillElement fillMaxWidth = SizeModifiers.FILL_MAX_WIDTH;
            SurfaceKt.Surface(fillMaxWidth, shape, 0L, null, 2.0F, Utils.rememberLambda(-733569176, new MainCurrencyLambda(manageCurrenciesViewModel, 0), composer), composer, 1769478, 28);
            ViewUtils.spacer(composer, SizeModifiers.height(companion, 24.0F));
            // A selected currency id means an existing rate is being edited, which switches the
            // title and the form mode.
            if ((Long) manageCurrenciesViewModel.selectedCurrency.getValue() != null) {
                isEditing = true;
            }
            String upperCase = (isEditing ? "Edit exchange rate" : "Add exchange rate").toUpperCase(locale);
            TextStyle labelStyle2 = ViewUtils.typography(composer).label;
            long titleColor2 = ViewUtils.colors(composer).primaryColor();
            TextKt.Text(upperCase, Modifiers.paddingDefault(companion, 0.0F, 0.0F, 0.0F, 8.0F, 7), titleColor2, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, labelStyle2, composer, 196656, 0, 65496);
            long cardColor = ViewUtils.colors(composer).containerColor();
            CardKt.Card(fillMaxWidth, RoundedCornerShapeKt.RoundedCornerShape(12.0F), cardColor, 0L, null, 2.0F, Utils.rememberLambda(172474753, new RatesListLambda(manageCurrenciesViewModel, isEditing, this.onSaveCallback, this.onCancelCallback), composer), composer, 1769478, 24);
            ViewUtils.spacer(composer, SizeModifiers.height(companion, 16.0F));
            TextStyle labelStyle3 = ViewUtils.typography(composer).label;
            long titleColor3 = ViewUtils.colors(composer).primaryColor();
            TextKt.Text("SAVED RATES", Modifiers.paddingDefault(companion, 0.0F, 0.0F, 0.0F, 8.0F, 7), titleColor3, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, labelStyle3, composer, 196662, 0, 65496);
            // This closes the inner padded column, so the saved-rates list below becomes a child
            // of the outer column.
            composer.end(true);
            // A weight of 1 with fill set to true lets the list take the remaining height instead
            // of overflowing.
            Modifier weightModifier = new WeightElement(1.0F, true).then(fillMaxWidth);
            PaddingValues paddingValues = new PaddingValues(16.0F, 0.0F, 16.0F, 16.0F);
            SpacingArrangement spacingArrangement = new SpacingArrangement(8.0F, new ArrangementAlignment(19));
            boolean changed2 = composer.changedInstance(manageCurrenciesViewModel);
            Consumer onEdit = this.onRateEdit;
            changed2 = changed2 | composer.changed(onEdit);
            Consumer onDelete = this.onRateDelete;
            changed2 = changed2 | composer.changed(onDelete);
            Object rememberedValue2 = composer.rememberedValue();
            // The item callback is remembered until the view model or either rate callback
            // changes.
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new CurrencyCallback((Object) manageCurrenciesViewModel, (Object) onEdit, (Object) onDelete, 16);
                composer.updateRememberedValue(rememberedValue2);
            }
            ListUtils.lazyColumn(24960, 490, spacingArrangement, null, null, (Consumer) rememberedValue2, composer, weightModifier, paddingValues, null, null, false);
            // This closes the outer column that was opened at the start of the body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
