/*
 * Lays out the bill editing screen in Compose. editBillContent shows any pending dialog held in
 * BillEditState and builds a scaffold from a top bar, a save action and a body. Four more
 * functions render field groups: amount, title, date and time; payer; category, payment mode,
 * repeat and comment; and who owes and how the bill is split. They all read and write the same
 * BillEditState, whose snapshot states trigger recomposition, and they route edits through small
 * action objects kept in the composer's slot table. Each function wraps its work in a restart
 * group and skips it when its change bits show nothing new. Each then registers a restart object
 * built from the same arguments.
 */
package net.nortetra.cowspent.android.bill_edit;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.ShapesKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import net.nortetra.cowspent.R;
import net.nortetra.cowspent.model.DBCategory;
import net.nortetra.cowspent.model.DBMember;
import net.nortetra.cowspent.model.DBPaymentMode;

import unnamed.AmountFormat;
import unnamed.AmountLeading;
import unnamed.AndroidLocals;
import unnamed.Arrangements;
import unnamed.BasicFields;
import unnamed.BillDialogs;
import unnamed.BillEditState;
import unnamed.BoxLayouts;
import unnamed.CheckBoxes;
import unnamed.ClickLambda;
import unnamed.ColorUtils;
import unnamed.ComposableParts;
import unnamed.ComposeJava;
import unnamed.ComposeSupport;
import unnamed.CurrencyTrailing;
import unnamed.DataHelpers;
import unnamed.DialogState;
import unnamed.DismissAction;
import unnamed.EditBillBody;
import unnamed.EditBillContentRestart;
import unnamed.EffectUtils;
import unnamed.ExpandToggle;
import unnamed.FocusAction;
import unnamed.GeneralFieldsRestart;
import unnamed.ItemIcon;
import unnamed.KeyHashes;
import unnamed.MemberAction;
import unnamed.MemberSelectAction;
import unnamed.MemberIcon;
import unnamed.MenuItems;
import unnamed.MenuLambda;
import unnamed.ModifierMaterializer;
import unnamed.NodeRefs;
import unnamed.NodeUpdater;
import unnamed.OutlinedFields;
import unnamed.OwerToggle;
import unnamed.PickerFields;
import unnamed.RowLayouts;
import unnamed.RowWeights;
import unnamed.ScreenScaffold;
import unnamed.SectionLambda;
import unnamed.SectionRestart;
import unnamed.ShareFieldDecoration;
import unnamed.SizeModifiers;
import unnamed.Spacers;
import unnamed.StateFactory;
import unnamed.StringConcat;
import unnamed.TextChangeAction;
import unnamed.TextElements;
import unnamed.TextStyling;
import unnamed.TextUtils;
import unnamed.TopBarContent;
import unnamed.UiKit;
import unnamed.UiUtils;
import unnamed.ViewHelpers;
import unnamed.WhenErrors;

/**
 * Has no instance state; every member shown is a static composable that takes the Composer and
 * change bits as its last parameters.
 */
public abstract class BillEditSections {
    /**
     * Emits, in order, the DETAILS header, the category, payment mode and repeat dropdowns, and
     * the comment field, with an 8 dp spacer between inputs. Each dropdown keeps its own
     * remembered expanded flag, so opening one never opens another.
     */
    public static final void categoryModeRepeatFields(BillEditState state, List categories, List paymentModes,
            boolean enabled, Composer composer, int changed) {
        MutableLongState paymentModeId = state.paymentModeId;
        MutableLongState categoryId = state.categoryId;
        // This key marks the group that endRestartGroup closes below; every path through the
        // method must reach that call.
        composer.startRestartGroup(-1138066841);
        // Each parameter owns three bits, starting at bit 1: state uses 2/4, categories 16/32,
        // paymentModes 128/256 and enabled 1024/2048. The larger value of each pair means changed.
        // Bits the caller already set in changed are ORed in as well.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(categories) ? 32 : 16)
                | (composer.changed(paymentModes) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024);
        // Masking with 0x493 keeps bit 0 and the low bit of each slot. The result equals 0x492
        // (1170) only when all four slots read same (2, 16, 128, 1024) and bit 0 is clear. Any
        // changed parameter or the force bit therefore makes the body run; otherwise
        // skipToGroupEnd keeps the previous output.
        if (ComposeJava.shouldExecute(composer, dirty & 1, (dirty & 0x493) != 1170)) {
            TextStyle headerStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getSubtitle2();
            long headerColor = ComposeJava.secondary((Colors) composer.consume(ColorsKt.getLocalColors()));
            FontWeight headerWeight = FontWeight.Companion.getBold();
            Modifier modifier = Modifier.Companion;
            // The header text is a literal rather than a string resource, so it is not translated.
            TextElements.text("DETAILS", UiUtils.paddingEdges(modifier, 0.0F, 16.0F, 0.0F, 8.0F, 5), headerColor, 0L,
                    headerWeight, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer, 196614, 0, 65496);
            Context context = (Context) composer.consume(AndroidLocals.context);
            // On first composition the slot holds the Empty sentinel, so a false flag is created
            // and stored; later passes get the same MutableState back. Slots are matched by
            // position, so the order of rememberedValue calls in this method must stay fixed.
            Object categoryExpandedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (categoryExpandedValue == empty) {
                categoryExpandedValue = StateFactory.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(categoryExpandedValue);
            }
            MutableState categoryExpanded = (MutableState) categoryExpandedValue;
            DBCategory category = null;
            // Reading categoryId during composition subscribes this group to the selected id, so a
            // new selection recomposes it.
            for (Object item : categories) {
                if (((DBCategory) item).getId() == categoryId.getLongValue()) {
                    category = (DBCategory) item;
                    break;
                }
            }
            // Fall back to every stored category when the given list misses the selected one
            if (category == null) {
                long selectedCategoryId = categoryId.getLongValue();
                // If no stored category matches either, category stays null.
                for (Object item : DataHelpers.loadCategories(context, 0L)) {
                    if (((DBCategory) item).getId() == selectedCategoryId) {
                        category = (DBCategory) item;
                        break;
                    }
                }
            }
            String repeatText = "";
            String categoryName;
            // A missing category and a category with a null name both give an empty field text.
            if (category == null || (categoryName = category.getName()) == null) {
                categoryName = "";
            }
            String categoryLabel = UiKit.stringResource(R.string.label_category, composer);
            boolean isCategoryExpanded = (Boolean) categoryExpanded.getValue();
            Object categoryToggleValue = composer.rememberedValue();
            if (categoryToggleValue == empty) {
                // The toggle and dismiss objects capture only the remembered flag, whose slot
                // always returns the same object, so they are created once and never refreshed.
                categoryToggleValue = new ExpandToggle(categoryExpanded, 4);
                composer.updateRememberedValue(categoryToggleValue);
            }
            Function1 categoryToggle = (Function1) categoryToggleValue;
            Object categoryDismissValue = composer.rememberedValue();
            if (categoryDismissValue == empty) {
                categoryDismissValue = new DismissAction(categoryExpanded, 4);
                composer.updateRememberedValue(categoryDismissValue);
            }
            Function0 categoryDismiss = (Function0) categoryDismissValue;
            // The numeric key gives this composable lambda a fixed identity in the slot table
            // across recompositions.
            Function2 categoryIcon = ComposeSupport.composableLambda(800947501,
                    new ItemIcon(10, category), composer);
            Function3 categoryItems = ComposeSupport.composableLambda(-2036127297,
                    new MenuItems(state, categories, categoryExpanded, 1), composer);
            // Shifting left by 9 moves enabled's bits 10–12 into bits 19–21, the slot of
            // dropdownField's seventh argument, which is enabled. For example, a changed enabled
            // (2048) becomes 0x100000. The constant ORs in fixed bits for the other arguments.
            int fieldFlags = dirty << 9 & 0x380000 | 0x30c06c00;
            PickerFields.dropdownField(categoryName, categoryLabel, isCategoryExpanded, categoryToggle, categoryDismiss,
                    null, enabled, categoryIcon, null, categoryItems, composer, fieldFlags, 288);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
            Object modeExpandedValue = composer.rememberedValue();
            if (modeExpandedValue == empty) {
                modeExpandedValue = StateFactory.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(modeExpandedValue);
            }
            MutableState modeExpanded = (MutableState) modeExpandedValue;
            DBPaymentMode paymentMode = null;
            for (Object item : paymentModes) {
                if (((DBPaymentMode) item).getId() == paymentModeId.getLongValue()) {
                    paymentMode = (DBPaymentMode) item;
                    break;
                }
            }
            // Fall back to every stored payment mode when the given list misses the selected one
            if (paymentMode == null) {
                long selectedModeId = paymentModeId.getLongValue();
                // This is the same fallback as for categories, using the stored payment modes;
                // paymentMode stays null if nothing matches.
                for (Object item : DataHelpers.loadPaymentModes(context, 0L)) {
                    if (((DBPaymentMode) item).getId() == selectedModeId) {
                        paymentMode = (DBPaymentMode) item;
                        break;
                    }
                }
            }
            String modeName;
            // As with the category, a missing mode or a null name shows an empty string.
            if (paymentMode == null || (modeName = paymentMode.getName()) == null) {
                modeName = "";
            }
            String modeLabel = UiKit.stringResource(R.string.label_mode, composer);
            boolean isModeExpanded = (Boolean) modeExpanded.getValue();
            Object modeToggleValue = composer.rememberedValue();
            if (modeToggleValue == empty) {
                modeToggleValue = new ExpandToggle(modeExpanded, 5);
                composer.updateRememberedValue(modeToggleValue);
            }
            Function1 modeToggle = (Function1) modeToggleValue;
            Object modeDismissValue = composer.rememberedValue();
            if (modeDismissValue == empty) {
                modeDismissValue = new DismissAction(modeExpanded, 5);
                composer.updateRememberedValue(modeDismissValue);
            }
            // The icon lambda captures the resolved paymentMode, which may be null, and the menu
            // gets the given paymentModes list, not the stored fallback list.
            PickerFields.dropdownField(modeName, modeLabel, isModeExpanded, modeToggle, (Function0) modeDismissValue,
                    null, enabled, ComposeSupport.composableLambda(1933251542, new ItemIcon(11, paymentMode), composer),
                    null, ComposeSupport.composableLambda(-1486363672,
                            new MenuItems(state, paymentModes, modeExpanded, 2), composer),
                    composer, fieldFlags, 288);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
            // The keys n, d, w, b, m and y are paired with the no-repeat, day, week, fortnight,
            // month and year labels. The labels are read from resources on every composition, so
            // they follow the current locale.
            Pair[] pairs = new Pair[6];
            String repeatNo = UiKit.stringResource(R.string.repeat_no, composer);
            pairs[0] = new Pair<>("n", repeatNo);
            String repeatDay = UiKit.stringResource(R.string.repeat_day, composer);
            pairs[1] = new Pair<>("d", repeatDay);
            String repeatWeek = UiKit.stringResource(R.string.repeat_week, composer);
            pairs[2] = new Pair<>("w", repeatWeek);
            String repeatFortnight = UiKit.stringResource(R.string.repeat_fortnight, composer);
            pairs[3] = new Pair<>("b", repeatFortnight);
            String repeatMonth = UiKit.stringResource(R.string.repeat_month, composer);
            pairs[4] = new Pair<>("m", repeatMonth);
            String repeatYear = UiKit.stringResource(R.string.repeat_year, composer);
            pairs[5] = new Pair<>("y", repeatYear);
            List repeatOptions = UiUtils.listOf(pairs);
            Object repeatExpandedValue = composer.rememberedValue();
            if (repeatExpandedValue == empty) {
                repeatExpandedValue = StateFactory.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(repeatExpandedValue);
            }
            MutableState repeatExpanded = (MutableState) repeatExpandedValue;
            Pair selectedRepeat = null;
            for (Object option : repeatOptions) {
                // The first pair whose key equals state.getRepeat() wins. If none matches,
                // selectedRepeat stays null and repeatText keeps its empty default.
                if (ComposeSupport.areEqual(((Pair) option).getFirst(), state.getRepeat())) {
                    selectedRepeat = (Pair) option;
                    break;
                }
            }
            if (selectedRepeat != null) {
                String selectedLabel = (String) selectedRepeat.getSecond();
                if (selectedLabel != null) {
                    repeatText = selectedLabel;
                }
            }
            String repeatLabel = UiKit.stringResource(R.string.label_repeat, composer);
            boolean isRepeatExpanded = (Boolean) repeatExpanded.getValue();
            Object repeatToggleValue = composer.rememberedValue();
            if (repeatToggleValue == empty) {
                repeatToggleValue = new ExpandToggle(repeatExpanded, 6);
                composer.updateRememberedValue(repeatToggleValue);
            }
            Function1 repeatToggle = (Function1) repeatToggleValue;
            Object repeatDismissValue = composer.rememberedValue();
            if (repeatDismissValue == empty) {
                repeatDismissValue = new DismissAction(repeatExpanded, 6);
                composer.updateRememberedValue(repeatDismissValue);
            }
            PickerFields.dropdownField(repeatText, repeatLabel, isRepeatExpanded, repeatToggle,
                    (Function0) repeatDismissValue, null, enabled, ComposableParts.repeatIcon, null,
                    ComposeSupport.composableLambda(866425159, new MenuItems(repeatOptions, state, repeatExpanded),
                            composer),
                    composer, fieldFlags, 288);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
            // Reading commentText here recomposes the section on every keystroke, so the field
            // always shows the latest text.
            String comment = (String) state.commentText.getValue();
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            // The result is 1 when the caller's bits mark state as changed or changedInstance sees
            // a new instance. The non-short-circuit & makes changedInstance run on every pass,
            // keeping its slot position stable.
            int stateChanged = (dirty & 0xe) != 4 & !composer.changedInstance(state) ? 0 : 1;
            Object onCommentChange = composer.rememberedValue();
            if (stateChanged != 0 || onCommentChange == empty) {
                onCommentChange = new TextChangeAction(state, 0);
                composer.updateRememberedValue(onCommentChange);
            }
            // dirty & 0x1c00 passes enabled's bits unshifted, because enabled is also the fourth
            // argument of outlinedField.
            OutlinedFields.outlinedField(comment, (Function1) onCommentChange, fillMaxWidth, enabled, false, null,
                    ComposableParts.commentLabel, ComposableParts.commentIcon, null, null, null, null, false, 0, 0,
                    null, null, composer, dirty & 0x1c00 | 0x6c00180, 24576, 1031792);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this group needs no restart. Otherwise the scope keeps
        // a SectionLambda holding the original arguments and the caller's changed value, not the
        // computed dirty bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionLambda(state, categories, paymentModes, enabled, changed));
        }
    }

    /**
     * Emits the GENERAL header, the amount field with currency trailing content, and the title
     * field. Last comes a row of two picker buttons that show state.timestamp as local date and
     * time and call onPickDate or onPickTime.
     */
    public static final void generalFields(BillEditState state, boolean enabled, Function0 onPickDate,
            Function0 onPickTime, FocusRequester amountFocus, Composer composer, int changed) {
        MutableLongState timestamp = state.timestamp;
        composer.startRestartGroup(-1058973260);
        // State uses 2/4, enabled 16/32, onPickDate 128/256 and onPickTime 1024/2048. amountFocus
        // is never compared here, so its slot (bits 13–15) holds only what the caller put in
        // changed.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16)
                | (composer.changedInstance(onPickDate) ? 256 : 128)
                | (composer.changedInstance(onPickTime) ? 2048 : 1024);
        // 0x2493 must equal 0x2492 (9362), which also requires bit 13, the same mark for
        // amountFocus. If the caller passes changed = 0, that bit is clear and the body always
        // runs.
        if (ComposeJava.shouldExecute(composer, dirty & 1, (dirty & 0x2493) != 9362)) {
            TextStyle headerStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getSubtitle2();
            long headerColor = ComposeJava.secondary((Colors) composer.consume(ColorsKt.getLocalColors()));
            FontWeight headerWeight = FontWeight.Companion.getBold();
            Modifier modifier = Modifier.Companion;
            TextElements.text("GENERAL", UiUtils.paddingEdges(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7), headerColor, 0L,
                    headerWeight, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer, 196662, 0, 65496);
            Context context = (Context) composer.consume(AndroidLocals.context);
            // The focus manager is captured by the keyboard actions below to move focus out of the
            // amount and title fields.
            FocusManager focusMover = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
            // Reading state.currency here means a currency change recomposes the section and
            // rebuilds the dialog title passed to CurrencyTrailing.
            String currencyTitle = UiKit.stringResourceArgs(R.string.currency_dialog_title,
                    new Object[]{(String) state.currency.getValue()}, composer);
            String amount = (String) state.amountText.getValue();
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            // Attaching amountFocus lets whoever holds that requester move focus into the amount
            // field.
            Modifier amountModifier = FocusRequesterModifierKt.focusRequester(fillMaxWidth, amountFocus);
            KeyboardOptions amountKeyboard = ComposeJava.keyboardOptions(4, 6, 115);
            // The FocusAction is rebuilt only when a different FocusManager instance arrives, so
            // it never calls a stale manager.
            boolean focusChanged = composer.changedInstance(focusMover);
            Object amountNextValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusChanged || amountNextValue == empty) {
                amountNextValue = new FocusAction(focusMover, 1);
                composer.updateRememberedValue(amountNextValue);
            }
            Function1 amountNext = (Function1) amountNextValue;
            // In KeyboardActions the third argument is onNext, so the keyboard's next action on
            // the amount field runs the FocusAction.
            KeyboardActions amountActions = new KeyboardActions(null, null, amountNext, null, null, null);
            int stateBits = dirty & 0xe;
            // This uses the same state-change rule as the comment field. stateBits is computed
            // once and reused for the title callback.
            int amountStateChanged = stateBits != 4 & !composer.changedInstance(state) ? 0 : 1;
            Object onAmountChangeValue = composer.rememberedValue();
            if (amountStateChanged != 0 || onAmountChangeValue == empty) {
                onAmountChangeValue = new TextChangeAction(state, 1);
                composer.updateRememberedValue(onAmountChangeValue);
            }
            Function1 onAmountChange = (Function1) onAmountChangeValue;
            Function2 amountLabel = ComposableParts.amountLabel;
            Function2 amountLeading = ComposeSupport.composableLambda(-616236532,
                    new AmountLeading(state, 0), composer);
            Function2 currencyTrailing = ComposeSupport.composableLambda(-380066709,
                    new CurrencyTrailing(state, currencyTitle, enabled), composer);
            // Shifting left by 6 moves enabled's bits 4–6 into bits 10–12, the fourth argument of
            // outlinedField and pickerButton. For example, 32 becomes 2048. The title field and
            // both buttons reuse this value.
            int enabledFlags = dirty << 6 & 0x1c00;
            OutlinedFields.outlinedField(amount, onAmountChange, amountModifier, enabled, false, null, amountLabel,
                    amountLeading, currencyTrailing, null, amountKeyboard, amountActions, false, 0, 0, null, null,
                    composer, enabledFlags | 0x36c00000, 384, 1035376);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
            String title = state.getTitleText();
            KeyboardOptions titleKeyboard = ComposeJava.keyboardOptions(0, 7, 119);
            boolean titleFocusChanged = composer.changedInstance(focusMover);
            Object titleDoneValue = composer.rememberedValue();
            if (titleFocusChanged || titleDoneValue == empty) {
                titleDoneValue = new FocusAction(focusMover, 2);
                composer.updateRememberedValue(titleDoneValue);
            }
            Function1 titleDone = (Function1) titleDoneValue;
            // The first KeyboardActions argument is onDone, so finishing the title runs its
            // FocusAction.
            KeyboardActions titleActions = new KeyboardActions(titleDone, null, null, null, null, null);
            int titleStateChanged = stateBits != 4 & !composer.changedInstance(state) ? 0 : 1;
            Object onTitleChange = composer.rememberedValue();
            if (titleStateChanged != 0 || onTitleChange == empty) {
                onTitleChange = new TextChangeAction(state, 2);
                composer.updateRememberedValue(onTitleChange);
            }
            OutlinedFields.outlinedField(title, (Function1) onTitleChange, fillMaxWidth, enabled, false, null,
                    ComposableParts.titleLabel, ComposableParts.titleIcon, null, null, titleKeyboard, titleActions,
                    false, 0, 0, null, null, composer, enabledFlags | 0x6c00180, 384, 1035888);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
            // The date and time formats follow the context's locale and 24-hour setting. They are
            // cached in slots and recreated only when the context compares as changed.
            boolean dateContextChanged = composer.changed(context);
            Object dateFormatValue = composer.rememberedValue();
            if (dateContextChanged || dateFormatValue == empty) {
                dateFormatValue = DateFormat.getDateFormat(context);
                composer.updateRememberedValue(dateFormatValue);
            }
            java.text.DateFormat dateFormat = (java.text.DateFormat) dateFormatValue;
            boolean timeContextChanged = composer.changed(context);
            Object timeFormatValue = composer.rememberedValue();
            if (timeContextChanged || timeFormatValue == empty) {
                timeFormatValue = DateFormat.getTimeFormat(context);
                composer.updateRememberedValue(timeFormatValue);
            }
            java.text.DateFormat timeFormat = (java.text.DateFormat) timeFormatValue;
            // The timestamp is stored in seconds
            String dateText = dateFormat.format(new Date(timestamp.getLongValue() * 1000L));
            // The long literal 1000L keeps the product in long arithmetic: 3,000,000 seconds
            // becomes 3,000,000,000 ms, past the int maximum of 2,147,483,647.
            String timeText = timeFormat.format(new Date(timestamp.getLongValue() * 1000L));
            // This emits a row node inline, with start arrangement and top alignment. Its children
            // are everything between startReusableNode and endNode.
            MeasurePolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.start, NodeRefs.top, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
            // The node must exist before its properties are set. createNode builds it on first
            // insertion, and useNode reuses the existing node on later passes.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeRefs.setPolicy, composer, rowPolicy);
            NodeUpdater.set(NodeRefs.setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeRefs.setKeyHash, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(NodeRefs.setModifier, composer, rowModifier);
            RowWeights rowScope = RowWeights.INSTANCE;
            // Both buttons have weight 1, so they share the row width beside the 8 dp spacer.
            // dirty >> 3 & 0x70 moves onPickDate's bits 7–9 into the callee's second slot; for
            // example, 256 becomes 32.
            PickerFields.pickerButton(dateText, onPickDate, RowWeights.weight(rowScope, modifier, 1.0F), enabled,
                    ComposableParts.dateIcon, null, null, composer, dirty >> 3 & 0x70 | 0x6000 | enabledFlags, 96);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 8.0F));
            // dirty >> 6 & 0x70 moves onPickTime's bits 10–12 into the same second slot; 2048
            // becomes 32.
            PickerFields.pickerButton(timeText, onPickTime, RowWeights.weight(rowScope, modifier, 1.0F), enabled,
                    ComposableParts.timeIcon, null, null, composer, dirty >> 6 & 0x70 | 0x6000 | enabledFlags, 96);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GeneralFieldsRestart(state, enabled, onPickDate, onPickTime, amountFocus, changed));
        }
    }

    /**
     * Parameters 8, 9 and 10 are optional: a set bit 0x100, 0x200 or 0x400 in defaults means the
     * caller left out onExtraAction, onSecondExtraAction or accessLevel. The screen shows any
     * pending dialog and then the scaffold.
     */
    public static final void editBillContent(BillEditState state, List categories, List paymentModes,
            Function0 onSave, Function0 onBack, Function0 onPickDate, Function0 onPickTime, Function0 onDelete,
            Function0 onExtraAction, Function0 onSecondExtraAction, int accessLevel, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(2132261454);
        // State is always compared. Slots 1 to 7 are compared only when the caller left that
        // slot's bits at zero, which means uncertain.
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(categories) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(paymentModes) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSave) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onPickDate) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onPickTime) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onDelete) ? 8388608 : 4194304;
        }
        // An omitted onExtraAction marks its slot static (0x6000000 is binary 011 in bits 25–27)
        // and resolves the value to null below.
        int extraDefault = defaults & 0x100;
        if (extraDefault != 0) {
            dirty |= 0x6000000;
        } else {
            dirty |= composer.changedInstance(onExtraAction) ? 67108864 : 33554432;
        }
        int secondExtraDefault = defaults & 0x200;
        // The same rule applies to onSecondExtraAction in bits 28–30 (0x30000000).
        dirty = secondExtraDefault != 0 ? dirty | 0x30000000
                : dirty | (composer.changedInstance(onSecondExtraAction) ? 536870912 : 268435456);
        // accessLevel is parameter 10, whose slot would start at bit 31, past the int. Its bits
        // therefore live in a separate value: 6 (static) when defaulted, otherwise 4 (changed) or
        // 2 (same).
        int accessLevelDefault = defaults & 0x400;
        int accessLevelDirty;
        if (accessLevelDefault != 0) {
            accessLevelDirty = 6;
        } else {
            accessLevelDirty = composer.changed(accessLevel) ? 4 : 2;
        }
        Function0 usedExtraAction;
        Function0 usedSecondExtraAction;
        // 0x12492493 checks bit 0 and the low bit of all ten slots against 0x12492492 (306783378).
        // The second test does the same for accessLevel, so a change in any parameter runs the
        // body.
        if (ComposeJava.shouldExecute(composer, dirty & 1,
                (dirty & 0x12492493) != 306783378 || (accessLevelDirty & 3) != 2)) {
            Function0 extraAction = extraDefault != 0 ? null : onExtraAction;
            Function0 secondExtraAction;
            if (secondExtraDefault != 0) {
                secondExtraAction = null;
            } else {
                secondExtraAction = onSecondExtraAction;
            }
            if (accessLevelDefault != 0) {
                // An omitted access level becomes 4.
                accessLevel = 4;
            }
            // -1 and every level from 2 upward allow editing. For example, the default 4 and -1
            // are editable, while 0 and 1 are not.
            boolean editable = accessLevel == -1 || accessLevel >= 2;
            Context context = (Context) composer.consume(AndroidLocals.context);
            // The requester is created once and shared by the focus effect and the body, so both
            // refer to the same amount field requester.
            Object focusValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusValue == empty) {
                focusValue = new FocusRequester();
                composer.updateRememberedValue(focusValue);
            }
            FocusRequester amountFocus = (FocusRequester) focusValue;
            // focusKey is passed to launchedEffect as its key. The effect object itself is rebuilt
            // only when state changes.
            Boolean focusKey = state.getFocusKey();
            int stateBits = dirty & 0xe;
            int effectStateChanged = stateBits != 4 & !composer.changedInstance(state) ? 0 : 1;
            Object effectValue = composer.rememberedValue();
            if (effectStateChanged != 0 || effectValue == empty) {
                effectValue = new EditBillScreenFocusEffect(state, amountFocus, null);
                composer.updateRememberedValue(effectValue);
            }
            EffectUtils.launchedEffect((Function2) effectValue, composer, focusKey);
            // Reading state.dialog subscribes the screen, so setting or clearing a dialog
            // recomposes it and showDialog gets the new value.
            DialogState dialog = (DialogState) state.dialog.getValue();
            int dialogStateChanged = stateBits != 4 & !composer.changedInstance(state) ? 0 : 1;
            Object onDismissDialog = composer.rememberedValue();
            if (dialogStateChanged != 0 || onDismissDialog == empty) {
                onDismissDialog = new MemberSelectAction(state, 0);
                composer.updateRememberedValue(onDismissDialog);
            }
            BillDialogs.showDialog(dialog, (Function0) onDismissDialog, composer, 0);
            // The three composable lambdas receive the top bar data, the save action with context
            // and editability, and the body with the picker callbacks, the focus requester and
            // both lists. Their fixed keys keep the lambdas stable across recompositions.
            ScreenScaffold.scaffold(null, null,
                    ComposeSupport.composableLambda(321109417,
                            new TopBarContent(state, onBack, editable, onDelete, extraAction, secondExtraAction),
                            composer),
                    null, null,
                    ComposeSupport.composableLambda(-960699770, new SectionLambda(1, state, onSave, context, editable),
                            composer),
                    0, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    ComposeSupport.composableLambda(-418939312, new EditBillBody(state, editable, onPickDate,
                            onPickTime, amountFocus, categories, paymentModes), composer),
                    composer, 196992, 12582912, 131035);
            // These values go into the restart object: the resolved values (null for omitted
            // actions) when the body ran, or the raw arguments when it was skipped.
            usedExtraAction = extraAction;
            usedSecondExtraAction = secondExtraAction;
        } else {
            composer.skipToGroupEnd();
            usedSecondExtraAction = onSecondExtraAction;
            usedExtraAction = onExtraAction;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Passing the original changed and defaults lets a restart resolve the omitted
            // parameters again in the same way.
            scope.updateScope(new EditBillContentRestart(state, categories, paymentModes, onSave, onBack, onPickDate,
                    onPickTime, onDelete, usedExtraAction, usedSecondExtraAction, accessLevel, changed, defaults));
        }
    }

    /**
     * Emits a header row: a select-all or clear-all button, the OWERS label, any share mismatch
     * message and the split mode selector. A row follows for each member, with a checkbox, an
     * avatar, the name with an optional weight, and a share field when shown.
     */
    public static final void splitFields(BillEditState state, boolean enabled, Composer composer, int changed) {
        Function2 setModifier = NodeRefs.setModifier;
        Function2 setKeyHash = NodeRefs.setKeyHash;
        Function2 setLocals = NodeRefs.setLocals;
        Function2 setPolicy = NodeRefs.setPolicy;
        Alignment.Vertical centerVertically = NodeRefs.centerVertically;
        Arrangement.Horizontal start = Arrangements.start;
        SnapshotStateMap customShares = state.customShares;
        SnapshotStateMap percentShares = state.percentShares;
        SnapshotStateMap selectedOwers = state.selectedOwers;
        composer.startRestartGroup(-1590266972);
        // State uses 2/4 and enabled 16/32. 0x13 keeps bit 0 and both slots' low bits, which equal
        // 18 only when both read same and bit 0 is clear.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16);
        if (ComposeJava.shouldExecute(composer, dirty & 1, (dirty & 0x13) != 18)) {
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            // The header row centers its children vertically and fills the width; its node stays
            // open until the second endNode after the selector.
            MeasurePolicy headerPolicy = RowLayouts.rowPolicy(start, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ModifierMaterializer.materialize(composer, fillMaxWidth);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, headerPolicy);
            NodeUpdater.set(setLocals, composer, headerLocals);
            KeyHashes.setKeyHash(headerHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, headerModifier);
            Modifier modifier = Modifier.Companion;
            Spacers.spacer(composer, SizeModifiers.width(modifier, 8.0F));
            Object empty = Composer.Companion.getEmpty();
            // Any unselected ower turns the button into "select all"
            boolean allSelected = true;
            // An empty map keeps allSelected true, so the clear-all button shows even with no ower
            // entries. For example, {1: true, 2: false} stops at entry 2 and shows select-all.
            if (!selectedOwers.isEmpty()) {
                Iterator iterator = selectedOwers.entrySet().iterator();
                while (iterator.hasNext()) {
                    if (!(Boolean) ((Map.Entry) iterator.next()).getValue()) {
                        allSelected = false;
                        break;
                    }
                }
            }
            if (!allSelected) {
                // The two branches use different replace-group keys, so switching between them
                // drops the other branch's remembered action instead of reusing the wrong object.
                composer.startReplaceGroup(-1691838469);
                Modifier buttonSize = SizeModifiers.size(modifier, 32.0F);
                int stateChanged = (dirty & 0xe) != 4 & !composer.changedInstance(state) ? 0 : 1;
                Object onSelectAll = composer.rememberedValue();
                if (stateChanged != 0 || onSelectAll == empty) {
                    onSelectAll = new MemberSelectAction(state, 2);
                    composer.updateRememberedValue(onSelectAll);
                }
                UiKit.iconButton((Function0) onSelectAll, buttonSize, enabled, ComposableParts.selectAllIcon, composer,
                        dirty << 3 & 0x380 | 0x6030, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1692387882);
                Modifier buttonSize = SizeModifiers.size(modifier, 32.0F);
                int stateChanged = (dirty & 0xe) != 4 & !composer.changedInstance(state) ? 0 : 1;
                Object onClearAll = composer.rememberedValue();
                if (stateChanged != 0 || onClearAll == empty) {
                    onClearAll = new MemberSelectAction(state, 1);
                    composer.updateRememberedValue(onClearAll);
                }
                UiKit.iconButton((Function0) onClearAll, buttonSize, enabled, ComposableParts.clearAllIcon, composer,
                        dirty << 3 & 0x380 | 0x6030, 8);
                composer.endReplaceGroup();
            }
            Spacers.spacer(composer, SizeModifiers.width(modifier, 8.0F));
            // Locale.ROOT makes the upper-casing independent of the device locale.
            String owersLabel = UiKit.stringResource(R.string.label_owers, composer).toUpperCase(Locale.ROOT);
            TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getSubtitle2();
            TextElements.text(owersLabel, null, ComposeJava.secondary((Colors) composer.consume(ColorsKt.getLocalColors())),
                    0L, FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 196608, 0, 65498);
            // The weighted spacer takes the free width, pushing the message and the mode selector
            // to the row's end.
            Spacers.spacer(composer, new LayoutWeightElement(1.0F, true));
            SplitMode splitMode = state.getSplitMode();
            SplitMode percent = SplitMode.PERCENT;
            SplitMode even = SplitMode.EVEN;
            // Only the custom and percent modes compute a remainder. Even mode emits an empty
            // group so the group structure stays the same.
            if (splitMode != even) {
                composer.startReplaceGroup(-1690933145);
                double remaining;
                // Only entries whose member maps to TRUE in selectedOwers are summed; entries with
                // no ower entry are skipped. For example, selected shares "40" and "50" sum to 90,
                // leaving 10.
                if (state.getSplitMode() == percent) {
                    Set entries = percentShares.entrySet();
                    ArrayList shares = new ArrayList<>();
                    Iterator iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        Object entry = iterator.next();
                        if (ComposeSupport.areEqual(selectedOwers.get(((Map.Entry) entry).getKey()), Boolean.TRUE)) {
                            shares.add(entry);
                        }
                    }
                    int size = shares.size();
                    double sum = 0.0;
                    int index = 0;
                    while (index < size) {
                        Object entry = shares.get(index);
                        index++;
                        sum = BillEditState.parseAmount((String) ((Map.Entry) entry).getValue()) + sum;
                    }
                    // In percent mode the target is 100.
                    remaining = AmountFormat.round(100.0 - sum);
                } else {
                    Set entries = customShares.entrySet();
                    ArrayList shares = new ArrayList<>();
                    Iterator iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        Object entry = iterator.next();
                        if (ComposeSupport.areEqual(selectedOwers.get(((Map.Entry) entry).getKey()), Boolean.TRUE)) {
                            shares.add(entry);
                        }
                    }
                    int size = shares.size();
                    double sum = 0.0;
                    int index = 0;
                    while (index < size) {
                        Object entry = shares.get(index);
                        index++;
                        sum = BillEditState.parseAmount((String) ((Map.Entry) entry).getValue()) + sum;
                    }
                    // In custom mode the target is the bill amount. For example, an amount of 30
                    // with selected shares 12 and 20 leaves -2.
                    remaining = AmountFormat.round(state.getAmount() - sum);
                }
                // A remainder within ±0.01 counts as balanced, so 0.005 shows no message.
                if (Math.abs(remaining) > 0.01) {
                    composer.startReplaceGroup(-1690852731);
                    String unit;
                    if (state.getSplitMode() == percent) {
                        unit = "%";
                    } else {
                        unit = "";
                    }
                    // A positive remainder reads as missing and a negative one as excess. The
                    // value is negated so the shown number is always positive; for example, -2
                    // gives "Excess: 2".
                    String message = remaining > 0.0
                            ? StringConcat.concat("Missing: ", AmountFormat.numberFormat.format(remaining), unit)
                            : StringConcat.concat("Excess: ", AmountFormat.numberFormat.format(-remaining), unit);
                    long errorColor = ComposeJava.error((Colors) composer.consume(ColorsKt.getLocalColors()));
                    long fontSize = ViewHelpers.sp(12);
                    TextElements.text(message, UiUtils.paddingAxes(modifier, 4.0F, 0.0F, 2), errorColor, fontSize,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                    composer.endReplaceGroup();
                } else {
                    // The empty groups keep one group per branch, so switching between message and
                    // no message replaces the slot contents cleanly.
                    composer.startReplaceGroup(-1690302078);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1690292158);
                composer.endReplaceGroup();
            }
            // The order of this list sets the chip order from left to right.
            SplitMode[] modes = new SplitMode[3];
            SplitMode custom = SplitMode.CUSTOM;
            modes[0] = even;
            modes[1] = custom;
            modes[2] = percent;
            Iterable modeList = UiUtils.listOf(modes);
            // The selector strip gets a secondary color at 5% alpha with the theme's small shape
            // behind the chips.
            Modifier selectorModifier = DataHelpers.background(
                    UiUtils.paddingEdges(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14),
                    ColorUtils.withAlpha(0.05F, ComposeJava.secondary((Colors) composer.consume(ColorsKt.getLocalColors()))),
                    ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getSmall());
            MeasurePolicy selectorPolicy = RowLayouts.rowPolicy(start, NodeRefs.top, composer, 0);
            int selectorHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap selectorLocals = composer.getCurrentCompositionLocalMap();
            Modifier selectorNodeModifier = ModifierMaterializer.materialize(composer, selectorModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, selectorPolicy);
            NodeUpdater.set(setLocals, composer, selectorLocals);
            KeyHashes.setKeyHash(selectorHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, selectorNodeModifier);
            // The loop runs inside one replace group, so the chips' remembered click actions sit
            // in a fixed region of the slot table.
            composer.startReplaceGroup(528513415);
            for (SplitMode mode : (Iterable<SplitMode>) modeList) {
                int isSelected;
                if (state.getSplitMode() == mode) {
                    isSelected = 1;
                } else {
                    isSelected = 0;
                }
                // Clipping before the background keeps the selected color inside the small shape's
                // corners.
                Modifier clipped = EffectUtils.clip(modifier, ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getSmall());
                long backgroundColor;
                if (isSelected != 0) {
                    composer.startReplaceGroup(650712253);
                    backgroundColor = ComposeJava.primary((Colors) composer.consume(ColorsKt.getLocalColors()));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(650712865);
                    composer.endReplaceGroup();
                    backgroundColor = ColorUtils.transparent;
                }
                Modifier chipBackground = DataHelpers.background(clipped, backgroundColor, UiUtils.rectangleShape);
                // The click action is rebuilt when state changes or this chip's ordinal differs
                // from the last pass. The non-short-circuit | keeps both change calls consuming
                // their slots.
                boolean stateChanged = (dirty & 0xe) == 4 | composer.changedInstance(state);
                boolean modeChanged = composer.changed(mode.ordinal()) | stateChanged;
                Object onSelectMode = composer.rememberedValue();
                if (modeChanged || onSelectMode == empty) {
                    onSelectMode = new ClickLambda(18, state, mode);
                    composer.updateRememberedValue(onSelectMode);
                }
                // The clickable wraps the background and the padding wraps both, so the padding
                // adds space around the symbol inside the tappable, colored chip.
                Modifier chipModifier = UiUtils.paddingBoth(
                        ComposableParts.clickable(chipBackground, enabled, null, (Function0) onSelectMode, 14), 8.0F,
                        4.0F);
                MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(NodeRefs.topStart, false);
                int chipHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap chipLocals = composer.getCurrentCompositionLocalMap();
                Modifier chipNodeModifier = ModifierMaterializer.materialize(composer, chipModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, boxPolicy);
                NodeUpdater.set(setLocals, composer, chipLocals);
                KeyHashes.setKeyHash(chipHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, chipNodeModifier);
                // The symbol is chosen by ordinal: 0 gives "=", 1 gives "#" and 2 gives "%". Any
                // other ordinal calls noBranchMatched and returns.
                int ordinal = mode.ordinal();
                String symbol;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            WhenErrors.noBranchMatched();
                            return;
                        }
                        symbol = "%";
                    } else {
                        symbol = "#";
                    }
                } else {
                    symbol = "=";
                }
                long textColor;
                if (isSelected != 0) {
                    // Selected chips pair onPrimary text with the primary background; the others
                    // use the secondary color on transparent.
                    composer.startReplaceGroup(-2133382503);
                    textColor = ComposeJava.onPrimary((Colors) composer.consume(ColorsKt.getLocalColors()));
                } else {
                    composer.startReplaceGroup(-2133381351);
                    textColor = ComposeJava.secondary((Colors) composer.consume(ColorsKt.getLocalColors()));
                }
                // This closes whichever replace group the branch above opened.
                composer.endReplaceGroup();
                TextElements.text(symbol, null, textColor, ViewHelpers.sp(14), FontWeight.Companion.getBold(), 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 199680, 0, 131026);
                composer.endNode();
            }
            // These calls close, in turn, the chip loop group, the selector row and the header
            // row. The member rows below are therefore siblings of the header, not its children.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
            // The member rows have no keys, so remembered values inside the loop are matched by
            // each row's position in the list.
            for (DBMember member : (List<DBMember>) state.getMembers()) {
                // A member with no entry in selectedOwers is treated as not owing.
                Boolean selectedValue = (Boolean) selectedOwers.get(member.getId());
                boolean isOwer;
                if (selectedValue != null) {
                    isOwer = selectedValue;
                } else {
                    isOwer = false;
                }
                Modifier rowFill = SizeModifiers.fillMaxWidth;
                int stateBits = dirty & 0xe;
                // OwerToggle captures isOwer, so a change in isOwer is part of the rebuild
                // condition, along with state and member.
                boolean stateChanged = stateBits == 4 | composer.changedInstance(state);
                boolean toggleChanged = composer.changedInstance(member) | stateChanged
                        | composer.changed(isOwer);
                Object onToggleRow = composer.rememberedValue();
                if (toggleChanged || onToggleRow == empty) {
                    onToggleRow = new OwerToggle(state, member, isOwer);
                    composer.updateRememberedValue(onToggleRow);
                }
                Modifier memberRowModifier = ComposableParts.clickable(rowFill, enabled, null, (Function0) onToggleRow,
                        14);
                MeasurePolicy memberPolicy = RowLayouts.rowPolicy(start, centerVertically, composer, 48);
                int memberHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap memberLocals = composer.getCurrentCompositionLocalMap();
                Modifier memberNodeModifier = ModifierMaterializer.materialize(composer, memberRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, memberPolicy);
                NodeUpdater.set(setLocals, composer, memberLocals);
                KeyHashes.setKeyHash(memberHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, memberNodeModifier);
                // The checkbox callback captures only state and member, so isOwer is not in its
                // rebuild condition.
                boolean checkChanged = (stateBits == 4 | composer.changedInstance(state))
                        | composer.changedInstance(member);
                Object onCheckedChange = composer.rememberedValue();
                if (checkChanged || onCheckedChange == empty) {
                    onCheckedChange = new MemberAction(state, member, 0);
                    composer.updateRememberedValue(onCheckedChange);
                }
                // Shifting left by 6 moves enabled into bits 10–12, the fourth argument of
                // checkbox.
                CheckBoxes.checkbox(isOwer, (Function1) onCheckedChange, null, enabled, null, composer,
                        dirty << 6 & 0x1c00, 52);
                ViewHelpers.memberAvatar(member, null, 32.0F, 0.0F, composer, 392, 10);
                Spacers.spacer(composer, SizeModifiers.width(modifier, 8.0F));
                // The weight is only shown when the members do not all share the same weight
                String weightSuffix = "";
                // The loop looks for the first member whose weight differs from the first
                // member's. If one is found and this member's weight is not 1.0, the suffix is
                // set, with a trailing ".0" removed. With weights 1.0, 2.0 and 1.5 the rows read "
                // (x2)" and " (x1.5)", and members at 1.0 get no suffix. With every weight at 2.0,
                // no row gets one. The isEmpty check guards the get(0).
                if (!state.getMembers().isEmpty()) {
                    for (Object other : state.getMembers()) {
                        if (((DBMember) other).getWeight() == ((DBMember) state.getMembers().get(0)).getWeight()) {
                            continue;
                        }
                        if (member.getWeight() != 1.0) {
                            String weightText = String.valueOf(member.getWeight());
                            if (TextUtils.endsWith(weightText, ".0")) {
                                weightText = weightText.substring(0, weightText.length() - ".0".length());
                            }
                            weightSuffix = StringConcat.concat(" (x", weightText, ")");
                        }
                        break;
                    }
                }
                TextElements.text(member.getName() + weightSuffix, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
                // In even mode only owers get a share field, and it is read-only there. In custom
                // and percent modes every member gets one.
                if (!isOwer && state.getSplitMode() == even) {
                    composer.startReplaceGroup(-232068271);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-234743695);
                    FocusManager focusMover = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
                    // One interaction source is remembered per row position and shared by the
                    // field and its decoration, so both see the same focus state.
                    Object interactionValue = composer.rememberedValue();
                    if (interactionValue == empty) {
                        interactionValue = InteractionSourceKt.MutableInteractionSource();
                        composer.updateRememberedValue(interactionValue);
                    }
                    MutableInteractionSource interactionSource = (MutableInteractionSource) interactionValue;
                    String shareText;
                    // A member without a stored share shows an empty field.
                    if (state.getSplitMode() == percent) {
                        shareText = (String) percentShares.get(member.getId());
                        if (shareText == null) {
                            shareText = "";
                        }
                    } else {
                        shareText = (String) customShares.get(member.getId());
                        if (shareText == null) {
                            shareText = "";
                        }
                    }
                    Modifier shareModifier = SizeModifiers.height(SizeModifiers.width(modifier, 80.0F), 46.0F);
                    boolean shareEditable;
                    // Shares can be edited only in custom or percent mode while the section is
                    // enabled.
                    if (state.getSplitMode() != even && enabled) {
                        shareEditable = true;
                    } else {
                        shareEditable = false;
                    }
                    KeyboardOptions shareKeyboard = ComposeJava.keyboardOptions(3, 6, 115);
                    boolean focusChanged = composer.changedInstance(focusMover);
                    Object shareNextValue = composer.rememberedValue();
                    if (focusChanged || shareNextValue == empty) {
                        shareNextValue = new FocusAction(focusMover, 0);
                        composer.updateRememberedValue(shareNextValue);
                    }
                    Function1 shareNext = (Function1) shareNextValue;
                    // The third argument is onNext, so the keyboard moves focus on to the next
                    // share field or input.
                    KeyboardActions shareActions = new KeyboardActions(null, null, shareNext, null, null, null);
                    CompositionLocal paletteKey;
                    // paletteKey is assigned inside the call and reused on the next statement to
                    // read the colors again for the text style.
                    SolidColor cursorBrush = ComposeJava.solidColor(
                            ComposeJava.secondary((Colors) composer.consume(paletteKey = ColorsKt.getLocalColors())));
                    // The text style starts from the local text style and switches to the
                    // secondary color.
                    TextStyle shareStyle = TextStyling.copy((TextStyle) composer.consume(TextElements.localTextStyle),
                            ComposeJava.secondary((Colors) composer.consume(paletteKey)), 0L, null, null, 0L, 2, 0L, null,
                            16744446);
                    boolean shareChanged = (stateBits == 4 | composer.changedInstance(state))
                            | composer.changedInstance(member);
                    Object onShareChange = composer.rememberedValue();
                    if (shareChanged || onShareChange == empty) {
                        onShareChange = new MemberAction(state, member, 1);
                        composer.updateRememberedValue(onShareChange);
                    }
                    // ShareFieldDecoration gets the same shareText and interaction source as the
                    // field, so the decoration matches what is shown.
                    BasicFields.basicField(shareText, (Function1) onShareChange, shareModifier, shareEditable,
                            false, shareStyle, shareKeyboard, shareActions, true, 0, 0, null, null, interactionSource,
                            cursorBrush,
                            ComposeSupport.composableLambda(-1768950551,
                                    new ShareFieldDecoration(state, enabled, shareText, interactionSource), composer),
                            composer, 102236544, 199680, 7696);
                    composer.endReplaceGroup();
                }
                // This closes the member row opened before the checkbox.
                composer.endNode();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The trailing 0 is the only difference from payerField's restart registration, which
            // passes 1.
            scope.updateScope(new SectionRestart(state, enabled, changed, 0));
        }
    }

    /**
     * Shows a single dropdown whose text is the name of the member whose id equals state.payerId.
     */
    public static final void payerField(BillEditState state, boolean enabled, Composer composer, int changed) {
        composer.startRestartGroup(-1033598714);
        // State uses 2/4 and enabled 16/32, tested with the same 0x13 mask as splitFields.
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changed(enabled) ? 32 : 16);
        if (ComposeJava.shouldExecute(composer, dirty & 1, (dirty & 0x13) != 18)) {
            Object expandedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (expandedValue == empty) {
                expandedValue = StateFactory.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            // The payer is looked up only in state.getMembers(), with no fallback to stored data.
            // A missing id leaves payer null, which gives an empty name and a null member for the
            // icon.
            DBMember payer = null;
            for (Object item : state.getMembers()) {
                if (((DBMember) item).getId() == state.payerId.getLongValue()) {
                    payer = (DBMember) item;
                    break;
                }
            }
            String payerName;
            if (payer == null || (payerName = payer.getName()) == null) {
                payerName = "";
            }
            String payerLabel = UiKit.stringResource(R.string.label_payer, composer);
            boolean isExpanded = (Boolean) expanded.getValue();
            Object toggleValue = composer.rememberedValue();
            if (toggleValue == empty) {
                toggleValue = new ExpandToggle(expanded, 3);
                composer.updateRememberedValue(toggleValue);
            }
            Function1 onExpandedChange = (Function1) toggleValue;
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
                dismissValue = new DismissAction(expanded, 3);
                composer.updateRememberedValue(dismissValue);
            }
            // Shifting left by 15 moves enabled's bits 4–6 into bits 19–21, dropdownField's
            // enabled slot; for example, 32 becomes 0x100000.
            PickerFields.dropdownField(payerName, payerLabel, isExpanded, onExpandedChange, (Function0) dismissValue,
                    null, enabled, ComposeSupport.composableLambda(1283094348, new MemberIcon(payer, 0), composer),
                    null, ComposeSupport.composableLambda(441300574, new MenuLambda(2, state, expanded), composer),
                    composer, dirty << 15 & 0x380000 | 0x30c06c00, 288);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This registers the same SectionRestart type as splitFields, told apart only by the
            // trailing 1.
            scope.updateScope(new SectionRestart(state, enabled, changed, 1));
        }
    }
}
