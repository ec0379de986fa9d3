/*
 * Compose body for the manage-currencies screen, called with a BoxScope, the Composer and change
 * flags. When not skipped, it emits an outer column that fills the box over a faintly tinted
 * background. Inside that sits a padded column holding a main-currency section, an add-or-edit
 * exchange-rate card and a saved-rates heading, plus a remembered effect keyed on the view model's
 * query. After the padded column closes, a weighted lazy list of rates fills the remaining height,
 * using the constructor's callbacks.
 */
package net.nortetra.cowspent.android.currencies;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import net.nortetra.cowspent.R;

import unnamed.ColorUtils;
import unnamed.ComposeJava;
import unnamed.ComposeSupport;
import unnamed.CurrenciesParts;
import unnamed.CurrencyCallback;
import unnamed.EffectUtils;
import unnamed.KeyHashes;
import unnamed.MainCurrencyLambda;
import unnamed.MaterialText;
import unnamed.ModifierMaterializer;
import unnamed.NodeUpdater;
import unnamed.RatesListLambda;
import unnamed.SizeModifiers;
import unnamed.Spacers;
import unnamed.UiKit;
import unnamed.UiUtils;

public final class ManageCurrenciesContent implements Function3<Object, Object, Object, Object> {
    public final Function0 onCancelCallback;
    public final Function0 onRateCallback;
    public final Function1 onRateDelete;
    public final Function1 onRateEdit;
    public final Function0 onSaveCallback;
    public final ManageCurrenciesViewModel viewModel;

    /**
     * The first Function0 feeds the save effect, the two Function1s become the list's edit and
     * delete handlers, and the last two Function0s go to the exchange-rate card.
     */
    public ManageCurrenciesContent(ManageCurrenciesViewModel viewModel2, Function0 actionCallback, Function1 consumer, Function1 consumer2, Function0 actionCallback2, Function0 actionCallback3) {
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
        // When neither bit of 6 is set, the composer is asked whether boxScope changed, and 4 or 2
        // is recorded; an incoming 0 becomes 4 or 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxScope) ? 4 : 2;
        }
        // The second argument is false only when the bits under mask 19 equal 18. For example, 18
        // and 22 both give false, because bit 4 lies outside the mask, while 2 and 19 give true.
        if (ComposeJava.shouldExecute(composer, intValue & 1, (intValue & 19) != 18)) {
            Modifier companion = Modifier.Companion;
            // The outer modifier fills the box, centres, fills max size, then draws a rectangle
            // background whose colour is the theme primary passed through ColorUtils.withAlpha
            // with 0.02.
            Modifier background = ComposeJava.background(CurrenciesParts.align(CurrenciesParts.fillBox(companion, boxScope), Alignment.Companion.getCenter()).then(SizeModifiers.fillMaxSize), ColorUtils.withAlpha(0.02F, ComposeJava.primary(MaterialTheme.INSTANCE.getColors(composer, 6))), RectangleShapeKt.getRectangleShape());
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hashCode = ComposeSupport.currentKeyHash(composer);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, background);
            ComposeUiNode.Companion.getClass();
            // Each emitted node follows the same order: start a reusable node, create it when
            // inserting or reuse it otherwise, then set the measure policy, composition locals,
            // key hash and modifier; a later endNode closes it.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, measurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeUpdater.applyKeyHash(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, materialized);
            ManageCurrenciesViewModel manageCurrenciesViewModel = this.viewModel;
            String query = manageCurrenciesViewModel.getQuery();
            // The effect object is rebuilt only when the view model instance or onRateCallback
            // changed, or when nothing was remembered yet; it is then started with the current
            // query as its key.
            boolean changed = composer.changedInstance(manageCurrenciesViewModel);
            Function0 onRate = this.onRateCallback;
            changed = changed | composer.changed(onRate);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || rememberedValue == empty) {
                rememberedValue = new ManageCurrenciesSaveEffect(manageCurrenciesViewModel, onRate).effect();
                composer.updateRememberedValue(rememberedValue);
            }
            EffectUtils.launchedEffect((Function2) rememberedValue, composer, query);
            Modifier padding = ComposeJava.padding(companion, 16.0F);
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hashCode2 = ComposeSupport.currentKeyHash(composer);
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ModifierMaterializer.materialize(composer, padding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, measurePolicy2);
            NodeUpdater.set(setLocalMap, composer, localMap2);
            // The inner column's node is configured the same way as the outer one, with its own
            // key hash, locals and 16 padding modifier.
            KeyHashes.setKeyHash(hashCode2, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized2);
            String mainCurrencyLabel = UiKit.stringResource(R.string.main_currency, composer);
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the upper-casing independent of the device language, so an 'i'
            // never becomes a dotted capital I.
            String mainCurrencyTitle = mainCurrencyLabel.toUpperCase(locale);
            TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getSubtitle2();
            long titleColor = ComposeJava.primary(MaterialTheme.INSTANCE.getColors(composer, 6));
            FontWeight fontWeight = FontWeight.Companion.getBold();
            Modifier titlePadding = UiUtils.paddingEdges(companion, 0.0F, 0.0F, 0.0F, 8.0F, 7);
            boolean isEditing = false;
            MaterialText.text(mainCurrencyTitle, titlePadding, titleColor, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 196656, 0, 65496);
            RoundedCornerShape shape = CurrenciesParts.roundedCornerShape(12.0F);
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            // The main-currency section is a full-width surface with rounded corners of radius 12,
            // whose content is a MainCurrencyLambda over the view model.
            CurrenciesParts.surface(fillMaxWidth, shape, 0L, null, 2.0F, ComposeSupport.composableLambda(-733569176, new MainCurrencyLambda(manageCurrenciesViewModel, 0), composer), composer, 0);
            Spacers.spacer(composer, SizeModifiers.height(companion, 24.0F));
            // A non-null selectedCurrency switches the title to "Edit exchange rate" and is passed
            // to the card content; null keeps "Add exchange rate".
            if ((Long) manageCurrenciesViewModel.selectedCurrency.getValue() != null) {
                isEditing = true;
            }
            String upperCase = (isEditing ? "Edit exchange rate" : "Add exchange rate").toUpperCase(locale);
            TextStyle labelStyle2 = MaterialTheme.INSTANCE.getTypography(composer, 6).getSubtitle2();
            long titleColor2 = ComposeJava.primary(MaterialTheme.INSTANCE.getColors(composer, 6));
            MaterialText.text(upperCase, UiUtils.paddingEdges(companion, 0.0F, 0.0F, 0.0F, 8.0F, 7), titleColor2, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, labelStyle2, composer, 196656, 0, 65496);
            long cardColor = ComposeJava.surface(MaterialTheme.INSTANCE.getColors(composer, 6));
            // The exchange-rate card uses the theme surface colour and hands the view model,
            // isEditing and the save and cancel callbacks to RatesListLambda.
            CurrenciesParts.card(fillMaxWidth, CurrenciesParts.roundedCornerShape(12.0F), cardColor, 0L, null, 2.0F, ComposeSupport.composableLambda(172474753, new RatesListLambda(manageCurrenciesViewModel, isEditing, this.onSaveCallback, this.onCancelCallback), composer), composer, 0);
            Spacers.spacer(composer, SizeModifiers.height(companion, 16.0F));
            TextStyle labelStyle3 = MaterialTheme.INSTANCE.getTypography(composer, 6).getSubtitle2();
            long titleColor3 = ComposeJava.primary(MaterialTheme.INSTANCE.getColors(composer, 6));
            MaterialText.text("SAVED RATES", UiUtils.paddingEdges(companion, 0.0F, 0.0F, 0.0F, 8.0F, 7), titleColor3, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, labelStyle3, composer, 196662, 0, 65496);
            // Closes the padded inner column, so the list below is a direct child of the outer
            // column and takes its padding from its own PaddingValues.
            composer.endNode();
            // A weight of 1 with fill set to true makes the list take all the height left in the
            // outer column after the sections above.
            Modifier weightModifier = new LayoutWeightElement(1.0F, true).then(fillMaxWidth);
            PaddingValues paddingValues = CurrenciesParts.paddingValues(16.0F, 0.0F, 16.0F, 16.0F);
            Arrangement.Vertical spacingArrangement = CurrenciesParts.spacedBy(8.0F);
            // The CurrencyCallback item builder is remembered like the effect above and rebuilt
            // only when the view model, onRateEdit or onRateDelete changes.
            boolean changed2 = composer.changedInstance(manageCurrenciesViewModel);
            Function1 onEdit = this.onRateEdit;
            changed2 = changed2 | composer.changed(onEdit);
            Function1 onDelete = this.onRateDelete;
            changed2 = changed2 | composer.changed(onDelete);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new CurrencyCallback(manageCurrenciesViewModel, onEdit, onDelete, 16);
                composer.updateRememberedValue(rememberedValue2);
            }
            CurrenciesParts.lazyColumn(weightModifier, paddingValues, spacingArrangement, (Function1) rememberedValue2, composer, 0);
            // Closes the outer column node opened at the start.
            composer.endNode();
        } else {
            // On a skipped call nothing is emitted, and this group's previous output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
