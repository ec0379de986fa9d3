/*
 * Builds the app's settings screen and the reusable setting rows on it, writing the Jetpack
 * Compose runtime calls out by hand. SettingsScreen reads each stored preference once into
 * remembered snapshot state, starts an effect that fills a list of forgotten account projects, and
 * passes those states, the preferences object, the preference keys and the caller's callbacks into
 * the scaffold content. The row composables share one layout: an optional 24dp icon from ItemIcon,
 * a 32dp spacer, then a column with a title and an optional summary. The dialog-backed rows each
 * keep a remembered dialog-shown flag. loadDeletedProjects is the database side of the
 * forgotten-projects list.
 */
package net.nortetra.cowspent.android.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.SliderKt;
import androidx.compose.material.SwitchKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import net.nortetra.cowspent.R;
import net.nortetra.cowspent.model.DBAccountProject;
import net.nortetra.cowspent.persistence.CowspentDatabase;
import net.nortetra.cowspent.persistence.DatabaseConfig;

import unnamed.ComposableCallback;
import unnamed.AndroidLocals;
import unnamed.Arrangements;
import unnamed.BooleanCallback;
import unnamed.BoxLayouts;
import unnamed.CallbackWrapper;
import unnamed.CollapsibleWrapper;
import unnamed.ColorPickerCallback;
import unnamed.ComposeHelpers;
import unnamed.ComposeJava;
import unnamed.ComposeSupport;
import unnamed.DefaultFunction;
import unnamed.DelayOptions;
import unnamed.DiscreteSliderWrapper;
import unnamed.EffectComposables;
import unnamed.FlagToggle;
import unnamed.IconWrapper;
import unnamed.IndexedLambda;
import unnamed.ItemWrapper;
import unnamed.DelegatingComposable;
import unnamed.MapEntryAction;
import unnamed.MapSettingWrapper;
import unnamed.MaterialText;
import unnamed.ModifierMaterializer;
import unnamed.NoOpLambda;
import unnamed.NodeUpdater;
import unnamed.SizeUtils;
import unnamed.ResourceStrings;
import unnamed.ServerSupport;
import unnamed.SettingsKit;
import unnamed.SettingsScreenContent;
import unnamed.SettingsScreenWrapper;
import unnamed.SizeModifiers;
import unnamed.SliderCallback;
import unnamed.Spacers;
import unnamed.StateFactory;
import unnamed.StateKeyCallback;
import unnamed.StateToggle;
import unnamed.ToolbarContent;
import unnamed.SwitchLambda;
import unnamed.ScreenContentBlock;

/**
 * Holds only static composable functions and, being abstract, is never instantiated. Every
 * composable here uses the same frame. It opens a restart group with a fixed key and folds the
 * argument comparisons into a changed bitmask. It then either runs the body or calls
 * skipToGroupEnd, and finally registers a lambda through updateScope so the runtime can call the
 * function again with the same arguments and the caller's original flags.
 */
public abstract class SettingsComposables {

    /**
     * Shows a pick-from-list alert dialog. The list it displays is a SnapshotStateList copy of
     * items, kept across recompositions and rebuilt only on first composition or when items
     * compares different. onSelect and the copy go into one content lambda, onDismiss is both the
     * dismiss request and a button lambda, and items together with the copy go into a third
     * lambda, so edits to the copy recompose only the parts that read it.
     */
    public static final void ChooseFromList(final List items, final Function0 onDismiss, final Function1 onSelect, Composer composer, final int changedFlags) {
        int itemsChanged;
        SnapshotStateList mutableItems;
        // Each getClass call here only forces a NullPointerException at entry if a parameter that
        // must not be null is null.
        items.getClass();
        onDismiss.getClass();
        onSelect.getClass();
        composer.startRestartGroup(85221300);
        // Each parameter owns three bits, starting at bit 1. For slot 0 (items), 4 means different
        // and 2 means same. For slot 2 (onSelect), 256 and 128 mean the same two things. changed
        // uses equals and changedInstance uses identity. Bit 0 of changedFlags is the caller's
        // force flag. onDismiss (slot 1) is not compared here, so its bits come only from
        // changedFlags.
        int changed = changedFlags | (composer.changed(items) ? 4 : 2) | (composer.changedInstance(onSelect) ? 256 : 128);
        // 147 masks the force bit and the low bit of slots 0 to 2, and 146 is "all three same, no
        // force". Worked case: items same (2), onSelect same (128) and the caller passing 16 for
        // onDismiss gives 146, so the body is skipped. Any different or uncertain slot leaves a
        // different value and the body runs.
        if (ComposeJava.shouldExecute(composer, changed & 1, (changed & 147) != 146)) {
            // The slot-0 bits equal 4 only when items compared different. That is the one case
            // that forces the remembered copy to be rebuilt.
            itemsChanged = (changed & 14) != 4 ? 0 : 1;
            Object nextSlot = composer.rememberedValue();
            // Composer.Companion.getEmpty marks a slot never written. Checking it makes the copy
            // exist after the first composition, even if items never changes.
            if (itemsChanged != 0 || nextSlot == Composer.Companion.getEmpty()) {
                SnapshotStateList newItems = new SnapshotStateList();
                nextSlot = newItems;
                // The copy takes items' elements as they are at this moment. The dialog works on
                // the copy, and items itself is not modified here.
                newItems.addAll(items);
                composer.updateRememberedValue(nextSlot);
            }
            mutableItems = (SnapshotStateList) nextSlot;
            ComposeJava.alertDialog(onDismiss, ComposeSupport.composableLambda(-2137031172, new DelegatingComposable(0, onSelect, mutableItems), composer), null, ComposeSupport.composableLambda(-240051714, new CallbackWrapper(onDismiss, 27, (byte) 0), composer), NoOpLambda.INSTANCE, ComposeSupport.composableLambda(1656927744, new SwitchLambda(0, items, mutableItems), composer), null, 0L, 0L, null, composer, 224310, 964);
        } else {
            // Nothing changed, so the runtime keeps the dialog already in the slot table.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read no state that could trigger
        // recomposition. Only a non-null scope gets the restart lambda.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) new ScreenContentBlock(items, onDismiss, onSelect, changedFlags, 25));
        }
    }

    /**
     * Draws a section heading: the title upper-cased, bold, in the theme's primary colour and
     * subtitle1 style, with padding values 16, 24, 0 and 8. Only the title is compared, so the
     * heading recomposes only when the title string changes or a state it reads changes.
     */
    public static final void CategoryTitle(final String title, Composer composer, final int changedFlags) {
        title.getClass();
        composer.startRestartGroup(1603326638);
        int changed = changedFlags | (composer.changed(title) ? 4 : 2);
        if (ComposeJava.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
            // Locale.ROOT keeps the upper-casing the same on every device locale, so the heading
            // does not change with language-specific casing rules.
            String upperCase = title.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            Modifier paddingValues = ComposeJava.padding(Modifier.Companion, 16.0f, 24.0f, 0.0f, 8.0f, 4);
            // Colours and typography are read from the composition locals. A theme change
            // therefore reaches this text without any parameter changing.
            long color = ComposeJava.primary((Colors) composer.consume(ColorsKt.getLocalColors()));
            TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getSubtitle1();
            MaterialText.text(upperCase, paddingValues, color, 0L, FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0x30030, 0, 65496);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ToolbarContent(title, changedFlags));
        }
    }

    /**
     * Row that opens a dialog for an int setting. Clicking it runs a callback built from value and
     * two remembered states. When shown, the dialog gets a confirm lambda that receives
     * onValueChange and the working int, a FlagToggle button, the title and a SliderCallback body
     * bound to the working int. All five parameters are compared into slots 0 to 4, and 9363
     * against 9362 decides the skip.
     */
    public static final void CollapsibleSetting(final String title, final String summary, final Object icon, final int value, final Function1 onValueChange, Composer composer, final int changedFlags) {
        int valueChanged;
        title.getClass();
        onValueChange.getClass();
        composer.startRestartGroup(-382859497);
        int changed = changedFlags | (composer.changed(title) ? 4 : 2) | (composer.changed(summary) ? 32 : 16) | (composer.changedInstance(icon) ? 256 : 128) | (composer.changed(value) ? 2048 : 1024) | (composer.changedInstance(onValueChange) ? 16384 : 8192);
        if (ComposeJava.shouldExecute(composer, changed & 1, (changed & 9363) != 9362)) {
            Object dialogSlot = composer.rememberedValue();
            // The dialog-shown flag starts false and is created only once per call site, so it
            // survives recompositions.
            if (dialogSlot == Composer.Companion.getEmpty()) {
                dialogSlot = StateFactory.mutableOf(false);
                composer.updateRememberedValue(dialogSlot);
            }
            MutableState dialogShownState = (MutableState) dialogSlot;
            Object holderSlot = composer.rememberedValue();
            if (holderSlot == Composer.Companion.getEmpty()) {
                // The working int is seeded from value only on first composition. Later changes to
                // value do not reset it by themselves; only the callback below, which is rebuilt
                // with the new value, can carry it in.
                holderSlot = SnapshotIntStateKt.mutableIntStateOf(value);
                composer.updateRememberedValue(holderSlot);
            }
            MutableIntState intStateHolder = (MutableIntState) holderSlot;
            // 7168 masks slot 3 (value), and 2048 means value compared different. Only then is the
            // click callback replaced, so it always holds the latest value.
            valueChanged = (changed & 7168) == 2048 ? 1 : 0;
            Object onClickSlot = composer.rememberedValue();
            if (valueChanged != 0 || onClickSlot == Composer.Companion.getEmpty()) {
                onClickSlot = new ColorPickerCallback(value, intStateHolder, dialogShownState);
                composer.updateRememberedValue(onClickSlot);
            }
            // 0x3fe keeps bits 1 to 9, which are the title, summary and icon slots, and drops the
            // force bit. Here those slots line up with LabeledRow's own first three parameters.
            // Example: title same (2), summary different (32), icon same (128) passes 162. The
            // onClick slot stays 0, so LabeledRow compares it itself. A defaultFlags of 0 means
            // summary is used as given.
            LabeledRow(title, summary, icon, (Function0) onClickSlot, composer, changed & 0x3fe, 0);
            int dialogShown = (Boolean) dialogShownState.getValue() ? 1 : 0;
            // Shown and hidden each get their own replace group with a distinct key. Closing the
            // dialog swaps the group, and the dialog's slots are discarded rather than reused.
            if (dialogShown != 0) {
                composer.startReplaceGroup(1666386796);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == Composer.Companion.getEmpty()) {
                    // The dismiss callback is remembered once. Every recomposition then hands
                    // alertDialog the same instance, so that argument never looks changed.
                    dismissSlot = new StateToggle(dialogShownState, 4);
                    composer.updateRememberedValue(dismissSlot);
                }
                // The four lambdas share dialogShownState and intStateHolder. Writes from the
                // slider body are seen by the confirm lambda within the same open dialog.
                ComposeJava.alertDialog((Function0) dismissSlot, ComposeSupport.composableLambda(-1898241500, new ScreenContentBlock(onValueChange, intStateHolder, dialogShownState, 24), composer), null, ComposeSupport.composableLambda(-1553413338, new FlagToggle(dialogShownState, 9), composer), ComposeSupport.composableLambda(-1380999257, new ToolbarContent(title, 5, (byte) 0), composer), ComposeSupport.composableLambda(-1208585176, new SliderCallback(1, intStateHolder), composer), null, 0L, 0L, null, composer, 224310, 964);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1667093131);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CollapsibleWrapper(title, summary, icon, value, onValueChange, changedFlags));
        }
    }

    /**
     * Draws an icon in a fixed 24dp box. A Painter or an ImageVector is tinted with the primary
     * colour at 0.6 alpha. Any other object, null included, leaves the box empty, so rows keep the
     * same indent with or without an icon.
     */
    public static final void ItemIcon(Object icon, Composer composer, int changedFlags) {
        int changed;
        composer.startRestartGroup(1634964266);
        // Slot-0 bits of 0 mean the caller did not know whether icon changed. Only then is it
        // compared by identity here; otherwise the caller's verdict is kept.
        if ((changedFlags & 6) == 0) {
            changed = (composer.changedInstance(icon) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        if (ComposeJava.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
            Modifier size = SizeModifiers.size(Modifier.Companion, 24.0f);
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(Alignment.Companion.getTopStart(), false);
            // The composite key hash identifies this node's position in the composition. It is
            // stored on the node below.
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, size);
            ComposeUiNode.Companion.getClass();
            // The node is either created, on first insertion, or reused. Its measure policy,
            // locals, key hash and modifier are then set in this order before any child is
            // emitted. endNode must close it after the children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionContext);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(currentCompositeKeyHash));
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // Painter and ImageVector need different icon overloads, so each takes its own replace
            // group. The empty third group keeps the slot structure consistent when the icon type
            // changes.
            if (icon instanceof Painter) {
                composer.startReplaceGroup(-2020684977);
                // (changed & 14) forwards the caller's icon slot unchanged as the icon call's
                // first slot. 48 marks the second, null argument as static.
                SettingsKit.icon((Painter) icon, null, null, ComposeJava.copyAlpha(0.6f, ComposeJava.primary((Colors) composer.consume(ColorsKt.getLocalColors()))), composer, (changed & 14) | 48, 4);
                composer.endReplaceGroup();
            } else if (icon instanceof ImageVector) {
                composer.startReplaceGroup(-2020681073);
                SettingsKit.icon((ImageVector) icon, null, null, ComposeJava.copyAlpha(0.6f, ComposeJava.primary((Colors) composer.consume(ColorsKt.getLocalColors()))), composer, (changed & 14) | 0x38, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1783497394);
                composer.endReplaceGroup();
            }
            // Closes the box after its one optional child.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new IconWrapper(changedFlags, 5, icon));
        }
    }

    /**
     * Row showing the label of the currently selected key. Clicking it opens a dialog whose body
     * lambda receives options, selectedKey, onSelect and the dialog flag. The five parameters are
     * compared into slots 0 to 4, and the skip test is the same 9363 against 9362 as in
     * CollapsibleSetting.
     */
    public static final void MapValueSetting(final String title, final Object icon, final String selectedKey, final Map options, final Function1 onSelect, Composer composer, final int changedFlags) {
        title.getClass();
        selectedKey.getClass();
        onSelect.getClass();
        composer.startRestartGroup(124838445);
        int changed = changedFlags | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(icon) ? 32 : 16) | (composer.changed(selectedKey) ? 256 : 128) | (composer.changed(options) ? 2048 : 1024) | (composer.changedInstance(onSelect) ? 16384 : 8192);
        if (ComposeJava.shouldExecute(composer, changed & 1, (changed & 9363) != 9362)) {
            Object dialogSlot = composer.rememberedValue();
            if (dialogSlot == Composer.Companion.getEmpty()) {
                dialogSlot = StateFactory.mutableOf(false);
                composer.updateRememberedValue(dialogSlot);
            }
            MutableState dialogShownState = (MutableState) dialogSlot;
            // options.get returns null for a key not in the map. LabeledRow then draws no summary
            // line, so an unknown selection shows the title alone.
            String selectedLabel = (String) options.get(selectedKey);
            Object onClickSlot = composer.rememberedValue();
            if (onClickSlot == Composer.Companion.getEmpty()) {
                // The click callback is built once from the shared dialog flag. LabeledRow
                // therefore sees the same instance each time.
                onClickSlot = new StateToggle(dialogShownState, 5);
                composer.updateRememberedValue(onClickSlot);
            }
            // This remaps the flags into LabeledRow's slots. changed & 0xe passes title as slot 0.
            // Shifting left by 3 and masking 0x380 moves icon from slot 1 to slot 2; for example,
            // icon different (32) becomes 256. 0xc00 marks the remembered onClick in slot 3 as
            // static. Slot 1 is left 0 because the label is derived here, so LabeledRow compares
            // it itself.
            LabeledRow(title, selectedLabel, icon, (Function0) onClickSlot, composer, (changed << 3 & 0x380) | changed & 0xe | 0xc00, 0);
            int dialogShown = (Boolean) dialogShownState.getValue() ? 1 : 0;
            if (dialogShown != 0) {
                composer.startReplaceGroup(-379138670);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == Composer.Companion.getEmpty()) {
                    dismissSlot = new StateToggle(dialogShownState, 6);
                    composer.updateRememberedValue(dismissSlot);
                }
                // Unlike CollapsibleSetting, the fourth lambda argument is null here. The dialog
                // has a dismiss callback, a FlagToggle lambda, the title lambda and the options
                // body.
                ComposeJava.alertDialog((Function0) dismissSlot, ComposeSupport.composableLambda(1599975808, new FlagToggle(dialogShownState, 10), composer), null, null, ComposeSupport.composableLambda(923924381, new ToolbarContent(title, 7, (byte) 0), composer), ComposeSupport.composableLambda(-733081860, new MapEntryAction(options, selectedKey, onSelect, dialogShownState, 0), composer), null, 0L, 0L, null, composer, 221238, 972);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-377967211);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MapSettingWrapper(title, icon, selectedKey, options, onSelect, changedFlags, 6));
        }
    }

    /**
     * Clickable full-width row: an icon box, a 32dp gap, then a column with the title in subtitle1
     * and, if present, the summary in body2. defaultFlags bit 1 (value 2) means the caller omitted
     * summary, and then no summary line is drawn whatever was passed.
     */
    public static final void LabeledRow(final String title, String summary, final Object icon, final Function0 onClick, Composer composer, final int changedFlags, final int defaultFlags) {
        title.getClass();
        onClick.getClass();
        composer.startRestartGroup(473128796);
        int changed;
        // Slot bits of 0 mean uncertain, so only then is title compared here. Callers such as
        // CollapsibleSetting and MapValueSetting pass known bits, and those bits are trusted as
        // given.
        if ((changedFlags & 6) == 0) {
            changed = (composer.changed(title) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        int summaryDefault = defaultFlags & 2;
        String summaryText;
        if (summaryDefault != 0) {
            // An omitted summary is marked static (48), so it never counts as changed.
            changed |= 48;
            summaryText = summary;
        } else if ((changedFlags & 48) == 0) {
            summaryText = summary;
            changed |= composer.changed(summary) ? 32 : 16;
        } else {
            summaryText = summary;
        }
        if ((changedFlags & 384) == 0) {
            changed |= composer.changedInstance(icon) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            changed |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1171 masks the force bit plus the low bit of slots 0 to 3, and 1170 means all four are
        // same. Example: 2+16+128+1024 = 1170 skips the body, while a different title (4) gives
        // 1172 and runs it.
        if (ComposeJava.shouldExecute(composer, changed & 1, (changed & 1171) != 1170)) {
            if (summaryDefault != 0) {
                // The null is applied only when the body runs, so the restart lambda may receive
                // either null or the original summary. In both cases defaultFlags is passed on
                // too.
                summaryText = null;
            }
            // The whole padded row is the click target, and onClick runs on a tap anywhere in it.
            Modifier rowModifier = ComposeJava.padding(ComposeJava.clickable(SizeModifiers.fillMaxWidth, false, null, onClick, 15), 16.0f, 8.0f);
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.ROW_ARRANGEMENT, rowAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowContext = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 measurePolicyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(measurePolicyKey, composer, rowPolicy);
            Function2 localMapKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(localMapKey, composer, rowContext);
            Function2 compositeHashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(compositeHashKey, composer, Integer.valueOf(rowHash));
            NodeUpdater.applyKeyHash(composer);
            Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(modifierKey, composer, rowMaterialized);
            // Shifting right by 6 moves icon's slot 2 into slot 0, and masking 14 keeps only those
            // bits. Example: icon different (256) becomes 4, so ItemIcon skips its own comparison.
            ItemIcon(icon, composer, changed >> 6 & 14);
            Modifier baseModifier = Modifier.Companion;
            Spacers.spacer(composer, SizeModifiers.width(baseModifier, 32.0f));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.COLUMN_ARRANGEMENT, Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnContext = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, baseModifier);
            // The text column is a second node nested inside the row and reuses the same node
            // constructor. Everything emitted until its endNode becomes the column's children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicyKey, composer, columnPolicy);
            NodeUpdater.set(localMapKey, composer, columnContext);
            ComposeHelpers.setCompositeKeyHash(columnHash, composer, compositeHashKey, composer);
            NodeUpdater.set(modifierKey, composer, columnMaterialized);
            ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            MaterialText.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getSubtitle1(), composer, changed & 14, 0, 65534);
            if (summaryText != null) {
                composer.startReplaceGroup(-908089170);
                // Shifting right by 3 gives the text call the summary's slot-1 bits as its slot 0.
                // The empty else group keeps the slot layout stable when the summary appears or
                // disappears.
                MaterialText.text(summaryText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getBody2(), composer, (changed >> 3) & 14, 0, 65534);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-907998836);
                composer.endReplaceGroup();
            }
            // The first endNode closes the text column and the second closes the row. Swapping or
            // dropping one would misplace every node after it.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ItemWrapper(title, summaryText, icon, onClick, changedFlags, defaultFlags));
        }
    }

    /**
     * Root of the settings screen. It reads every preference into remembered state, keyed so a
     * state is re-read only when its key string (or, for colour mode, colorSupported) changes. It
     * starts the forgotten-projects effect and builds a scaffold whose top bar gets onBack and
     * whose content gets all states, keys, the preferences object and the callbacks. Only slots 0
     * to 2 and slot 5 are compared here; slots 3 and 4 take their bits from changedFlags.
     */
    public static final void SettingsScreen(final Function0 onBack, final Function0 onOfflineModeAction, final Function0 onSyncAction, final Function1 onColorChange, final Function1 onNightModeChange, final Function1 onOfflineModeChange, Composer composer, final int changedFlags, final int defaultFlags) {
        onBack.getClass();
        onOfflineModeAction.getClass();
        onSyncAction.getClass();
        onColorChange.getClass();
        composer.startRestartGroup(-303314356);
        int changed;
        if ((changedFlags & 6) == 0) {
            changed = (composer.changedInstance(onBack) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            changed |= composer.changedInstance(onOfflineModeAction) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            changed |= composer.changedInstance(onSyncAction) ? 256 : 128;
        }
        // defaultFlags bit 5 (value 32) means the caller omitted onOfflineModeChange. That slot is
        // then marked static (0x30000) and a remembered default function stands in.
        int offlineCallbackDefault = defaultFlags & 32;
        int allChanged;
        Function1 offlineModeCallback;
        if (offlineCallbackDefault != 0) {
            allChanged = changed | 0x30000;
            offlineModeCallback = onOfflineModeChange;
        } else {
            offlineModeCallback = onOfflineModeChange;
            allChanged = changed | (composer.changedInstance(onOfflineModeChange) ? 131072 : 65536);
        }
        // 0x12493 masks the force bit and the low bit of slots 0 to 5, and 74898 means all six are
        // same. Example: all same except onOfflineModeAction different (32 instead of 16) gives
        // 74914, so the body runs.
        if (ComposeJava.shouldExecute(composer, allChanged & 1, (allChanged & 0x12493) != 74898)) {
            Object empty = Composer.Companion.getEmpty();
            if (offlineCallbackDefault != 0) {
                Object callbackSlot = composer.rememberedValue();
                if (callbackSlot == empty) {
                    // Remembered once, so an omitted callback stays the same instance across
                    // recompositions and does not look changed to the content lambda.
                    callbackSlot = new DefaultFunction(17);
                    composer.updateRememberedValue(callbackSlot);
                }
                offlineModeCallback = (Function1) callbackSlot;
            }
            Context context = (Context) composer.consume(AndroidLocals.context);
            Object preferencesSlot = composer.rememberedValue();
            if (preferencesSlot == empty) {
                // Stored on first composition and not refreshed, even if a new context instance
                // arrives later.
                preferencesSlot = SizeUtils.defaultPreferences(context);
                composer.updateRememberedValue(preferencesSlot);
            }
            SharedPreferences sharedPreferences = (SharedPreferences) preferencesSlot;
            // The keys are resolved from string resources on every composition. Each state below
            // is re-read from preferences only when its own key string compares different.
            String keyNightMode = ResourceStrings.stringResource(R.string.pref_key_night_mode, composer);
            String valNightModeSystem = ResourceStrings.stringResource(R.string.pref_value_night_mode_system, composer);
            String valNightModeNo = ResourceStrings.stringResource(R.string.pref_value_night_mode_no, composer);
            String valNightModeYes = ResourceStrings.stringResource(R.string.pref_value_night_mode_yes, composer);
            String keyColorMode = ResourceStrings.stringResource(R.string.pref_key_color_mode, composer);
            String keyUseServerColor = ResourceStrings.stringResource(R.string.pref_key_use_server_color, composer);
            String keyUseSystemColor = ResourceStrings.stringResource(R.string.pref_key_use_system_color, composer);
            String keyColor = ResourceStrings.stringResource(R.string.pref_key_color, composer);
            String keyOfflineMode = ResourceStrings.stringResource(R.string.pref_key_offline_mode, composer);
            String keyShowArchived = ResourceStrings.stringResource(R.string.pref_key_show_archived, composer);
            String keyExtraFeatures = ResourceStrings.stringResource(R.string.pref_key_extra_features, composer);
            String keyStatsIncludeDeactivated = ResourceStrings.stringResource(R.string.pref_key_stats_include_deactivated, composer);
            String keySyncDelay = ResourceStrings.stringResource(R.string.pref_key_full_sync_delay, composer);
            String keyFillFromLast = ResourceStrings.stringResource(R.string.pref_key_fill_new_bill_from_last, composer);
            ResourceStrings.stringResource(R.string.pref_key_last_account_sync_timestamp, composer);
            ServerSupport serverSupport = ServerSupport.INSTANCE;
            // Whether the server supports colour decides below whether a stored "server" colour
            // mode is kept.
            boolean colorSupported = ServerSupport.supportsColor(context);
            Object itemsSlot = composer.rememberedValue();
            if (itemsSlot == empty) {
                // Starts as an empty list. The effect fills it, so the content first sees no
                // forgotten projects.
                itemsSlot = StateFactory.mutableOf(EmptyList.INSTANCE);
                composer.updateRememberedValue(itemsSlot);
            }
            MutableState itemsState = (MutableState) itemsSlot;
            Object flagSlot = composer.rememberedValue();
            if (flagSlot == empty) {
                flagSlot = StateFactory.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(flagSlot);
            }
            MutableState flagState = (MutableState) flagSlot;
            // A new context instance rebuilds the effect body, which loads into itemsState. It is
            // handed to the effect keyed on Unit.
            boolean contextChanged = composer.changedInstance(context);
            Object effectSlot = composer.rememberedValue();
            if (contextChanged || effectSlot == empty) {
                effectSlot = SettingsKit.loadDeletedProjectsEffect(context, itemsState);
                composer.updateRememberedValue(effectSlot);
            }
            EffectComposables.effect((Function2) effectSlot, composer, Unit.INSTANCE);
            boolean nightModeKeyChanged = composer.changed(keyNightMode);
            Object nightModeSlot = composer.rememberedValue();
            if (nightModeKeyChanged || nightModeSlot == empty) {
                String string = sharedPreferences.getString(keyNightMode, "-1");
                // "-1" stands in both when the key is missing and when getString returns null.
                nightModeSlot = StateFactory.mutableOf(string == null ? "-1" : string);
                composer.updateRememberedValue(nightModeSlot);
            }
            MutableState nightModeState = (MutableState) nightModeSlot;
            // The colour mode is re-derived if any of its three keys or colorSupported changes,
            // since all four feed the derivation.
            boolean colorKeysChanged = composer.changed(keyColorMode) | composer.changed(keyUseServerColor) | composer.changed(keyUseSystemColor) | composer.changed(colorSupported);
            Object colorModeSlot = composer.rememberedValue();
            if (colorKeysChanged || colorModeSlot == empty) {
                String colorMode = sharedPreferences.getString(keyColorMode, null);
                if (colorMode == null) {
                    // A stored colour mode wins. Without one, the older booleans are consulted.
                    // Example: no mode stored, use-server-color true and colorSupported true gives
                    // "server". With colorSupported false it falls through to use-system-color,
                    // which defaults to true, and gives "system". Only an explicit false there
                    // gives "manual".
                    colorMode = sharedPreferences.getBoolean(keyUseServerColor, false) && colorSupported ? "server" : sharedPreferences.getBoolean(keyUseSystemColor, true) ? "system" : "manual";
                }
                // A stored "server" on a server without colour support shows as "system". The
                // stored preference itself is not rewritten here.
                if (colorMode.equals("server") && !colorSupported) {
                    colorMode = "system";
                }
                colorModeSlot = StateFactory.mutableOf(colorMode);
                composer.updateRememberedValue(colorModeSlot);
            }
            MutableState colorModeState = (MutableState) colorModeSlot;
            String nightMode = (String) nightModeState.getValue();
            boolean nightModeStateChanged = composer.changed(nightModeState);
            Object nightModeCallbackSlot = composer.rememberedValue();
            if (nightModeStateChanged || nightModeCallbackSlot == empty) {
                // The callback is rebuilt only when the state object changes. keyedEffect receives
                // the current night-mode string as its key, together with that callback.
                nightModeCallbackSlot = new StateKeyCallback(nightModeState, 29);
                composer.updateRememberedValue(nightModeCallbackSlot);
            }
            EffectComposables.keyedEffect(nightMode, (Function1) nightModeCallbackSlot, composer);
            boolean colorKeyChanged = composer.changed(keyColor);
            Object colorSlot = composer.rememberedValue();
            if (colorKeyChanged || colorSlot == empty) {
                // Read once per key string. Later picks live in colorHolder, which the content
                // receives along with keyColor.
                colorSlot = SnapshotIntStateKt.mutableIntStateOf(sharedPreferences.getInt(keyColor, -16776961));
                composer.updateRememberedValue(colorSlot);
            }
            MutableIntState colorHolder = (MutableIntState) colorSlot;
            boolean offlineKeyChanged = composer.changed(keyOfflineMode);
            Object offlineSlot = composer.rememberedValue();
            if (offlineKeyChanged || offlineSlot == empty) {
                // Offline mode, show-archived, extra features, fill-from-last and
                // stats-include-deactivated each default to false when unset, and each is keyed on
                // its own key.
                offlineSlot = StateFactory.mutableOf(sharedPreferences.getBoolean(keyOfflineMode, false));
                composer.updateRememberedValue(offlineSlot);
            }
            MutableState offlineModeState = (MutableState) offlineSlot;
            boolean archivedKeyChanged = composer.changed(keyShowArchived);
            Object archivedSlot = composer.rememberedValue();
            if (archivedKeyChanged || archivedSlot == empty) {
                archivedSlot = StateFactory.mutableOf(sharedPreferences.getBoolean(keyShowArchived, false));
                composer.updateRememberedValue(archivedSlot);
            }
            MutableState showArchivedState = (MutableState) archivedSlot;
            boolean extraKeyChanged = composer.changed(keyExtraFeatures);
            Object extraSlot = composer.rememberedValue();
            if (extraKeyChanged || extraSlot == empty) {
                extraSlot = StateFactory.mutableOf(sharedPreferences.getBoolean(keyExtraFeatures, false));
                composer.updateRememberedValue(extraSlot);
            }
            MutableState extraFeaturesState = (MutableState) extraSlot;
            boolean fillKeyChanged = composer.changed(keyFillFromLast);
            Object fillSlot = composer.rememberedValue();
            if (fillKeyChanged || fillSlot == empty) {
                fillSlot = StateFactory.mutableOf(sharedPreferences.getBoolean(keyFillFromLast, false));
                composer.updateRememberedValue(fillSlot);
            }
            MutableState fillFromLastState = (MutableState) fillSlot;
            boolean statsKeyChanged = composer.changed(keyStatsIncludeDeactivated);
            Object statsSlot = composer.rememberedValue();
            if (statsKeyChanged || statsSlot == empty) {
                statsSlot = StateFactory.mutableOf(sharedPreferences.getBoolean(keyStatsIncludeDeactivated, false));
                composer.updateRememberedValue(statsSlot);
            }
            MutableState statsIncludeDeactivatedState = (MutableState) statsSlot;
            List values = DelayOptions.VALUES;
            // Four labels in a fixed order. They are passed next to VALUES, so a label's position
            // is meant to match the delay at the same position.
            List options = java.util.Arrays.asList(new String[]{ResourceStrings.stringResource(R.string.pref_value_sync_always, composer), ResourceStrings.stringResource(R.string.pref_value_sync_1h, composer), ResourceStrings.stringResource(R.string.pref_value_sync_1d, composer), ResourceStrings.stringResource(R.string.pref_value_sync_1w, composer)});
            boolean syncKeyChanged = composer.changed(keySyncDelay);
            Object syncDelaySlot = composer.rememberedValue();
            if (syncKeyChanged || syncDelaySlot == empty) {
                // The delay is read through a new preferences lookup using context.getString for
                // the key, while the remembered slot is keyed on the composed keySyncDelay.
                SharedPreferences preferences = SizeUtils.defaultPreferences(context);
                int currentDelay = preferences.getInt(context.getString(R.string.pref_key_full_sync_delay), 1440);
                // A stored delay not found in VALUES is replaced by 1440, which is also the
                // default when nothing is stored.
                if (!values.contains(Integer.valueOf(currentDelay))) {
                    currentDelay = 1440;
                }
                MutableIntState delayHolder = SnapshotIntStateKt.mutableIntStateOf(currentDelay);
                composer.updateRememberedValue(delayHolder);
                syncDelaySlot = delayHolder;
            }
            // Despite the name, this holds the delay value itself, not a position in VALUES.
            MutableIntState selectedIndexHolder = (MutableIntState) syncDelaySlot;
            // The top-bar lambda wraps onBack. One content lambda receives every state, key and
            // callback, the preferences object, colorSupported and the forgotten-projects list, so
            // all reads and writes of setting values happen inside it.
            ComposeHelpers.scaffold(null, null, ComposeSupport.composableLambda(-1544051247, new CallbackWrapper(onBack, 26, (byte) 0), composer), null, null, null, 0, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposeSupport.composableLambda(-965547126, new SettingsScreenContent(valNightModeSystem, valNightModeNo, valNightModeYes, nightModeState, sharedPreferences, keyNightMode, onNightModeChange, colorModeState, keyColorMode, keyUseServerColor, keyUseSystemColor, context, onColorChange, colorHolder, keyColor, offlineModeState, keyOfflineMode, onOfflineModeAction, offlineModeCallback, extraFeaturesState, keyExtraFeatures, showArchivedState, keyShowArchived, fillFromLastState, keyFillFromLast, statsIncludeDeactivatedState, keyStatsIncludeDeactivated, values, options, selectedIndexHolder, keySyncDelay, onSyncAction, colorSupported, itemsState, flagState), composer), composer, 384, 12582912, 131067);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda gets the resolved offline callback, which may be the remembered
            // default, plus the original defaultFlags.
            endRestartGroup.updateScope(new SettingsScreenWrapper(onBack, onOfflineModeAction, onSyncAction, onColorChange, onNightModeChange, offlineModeCallback, changedFlags, defaultFlags));
        }
    }

    /**
     * Setting with a labelled discrete slider. The header row (icon, gap, weighted title and
     * summary column) sits above an indented column with the slider and the bold label of the
     * current value. The slider position is recomputed from value on each composition, so it moves
     * only when the caller feeds the new value back in through onValueChange.
     */
    public static final void DiscreteSlider(final String title, final String summary, final Object icon, final int value, final List values, final List labels, final Function1 onValueChange, Composer composer, final int changedFlags) {
        title.getClass();
        values.getClass();
        labels.getClass();
        onValueChange.getClass();
        composer.startRestartGroup(836299223);
        // Seven parameters fill slots 0 to 6. The skip mask 599187 is their low bits plus the
        // force bit, and 599186 means all seven are same.
        int changed = changedFlags | (composer.changed(title) ? 4 : 2) | (composer.changed(summary) ? 32 : 16) | (composer.changedInstance(icon) ? 256 : 128) | (composer.changed(value) ? 2048 : 1024) | (composer.changed(values) ? 16384 : 8192) | (composer.changed(labels) ? 131072 : 65536) | (composer.changedInstance(onValueChange) ? 1048576 : 524288);
        if (ComposeJava.shouldExecute(composer, changed & 1, (599187 & changed) != 599186)) {
            // The outer column holds the header row and the slider column, padded 16 and 8 around
            // the full width.
            Modifier paddingHv = ComposeJava.padding(SizeModifiers.fillMaxWidth, 16.0f, 8.0f);
            Arrangement.Vertical columnArrangement = Arrangements.COLUMN_ARRANGEMENT;
            Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
            MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
            int outerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap outerContext = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ModifierMaterializer.materialize(composer, paddingHv);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 measurePolicyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(measurePolicyKey, composer, outerPolicy);
            Function2 localMapKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(localMapKey, composer, outerContext);
            Function2 compositeHashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(compositeHashKey, composer, Integer.valueOf(outerHash));
            NodeUpdater.applyKeyHash(composer);
            Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(modifierKey, composer, outerModifier);
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangements.ROW_ARRANGEMENT, rowAlignment, composer, 48);
            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerContext = composer.getCurrentCompositionLocalMap();
            Modifier baseModifier = Modifier.Companion;
            Modifier headerModifier = ModifierMaterializer.materialize(composer, baseModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicyKey, composer, headerPolicy);
            NodeUpdater.set(localMapKey, composer, headerContext);
            ComposeHelpers.setCompositeKeyHash(headerHash, composer, compositeHashKey, composer);
            NodeUpdater.set(modifierKey, composer, headerModifier);
            ItemIcon(icon, composer, changed >> 6 & 14);
            Spacers.spacer(composer, SizeModifiers.width(baseModifier, 32.0f));
            // Weight 1 with fill makes the text column take the width left after the icon and gap.
            LayoutWeightElement rowModifier = new LayoutWeightElement(1.0f, true);
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
            int textHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap textContext = composer.getCurrentCompositionLocalMap();
            Modifier textModifier = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicyKey, composer, textPolicy);
            NodeUpdater.set(localMapKey, composer, textContext);
            ComposeHelpers.setCompositeKeyHash(textHash, composer, compositeHashKey, composer);
            NodeUpdater.set(modifierKey, composer, textModifier);
            ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            MaterialText.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getSubtitle1(), composer, changed & 14, 0, 65534);
            if (summary != null) {
                composer.startReplaceGroup(-1147476331);
                MaterialText.text(summary, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getBody2(), composer, (changed >> 3) & 14, 0, 65534);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1147378309);
                composer.endReplaceGroup();
            }
            // These close the text column and then the header row, so the slider column becomes a
            // sibling of the header inside the outer column.
            composer.endNode();
            composer.endNode();
            // A value missing from values gives -1. It is shown as the first position, and its
            // label is labels.get(0).
            int indexOf = values.indexOf(value);
            if (indexOf < 0) {
                indexOf = 0;
            }
            // Steps count the stops between the two ends, which is size minus 2 with a floor of 0.
            // Example: four values give range 0 to 3 with 2 steps, so the thumb snaps to 0, 1, 2
            // and 3. One value gives 0 steps.
            int coerceAtLeast = (values.size() - 2) < 0 ? 0 : values.size() - 2;
            Modifier paddingValues = ComposeJava.padding(baseModifier, 56.0f, 8.0f, 0.0f, 0.0f, 12);
            MeasurePolicy sliderPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
            int sliderHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap sliderContext = composer.getCurrentCompositionLocalMap();
            Modifier sliderModifier = ModifierMaterializer.materialize(composer, paddingValues);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicyKey, composer, sliderPolicy);
            NodeUpdater.set(localMapKey, composer, sliderContext);
            ComposeHelpers.setCompositeKeyHash(sliderHash, composer, compositeHashKey, composer);
            NodeUpdater.set(modifierKey, composer, sliderModifier);
            float position = indexOf;
            // 3670016 masks slot 6 (onValueChange) and 57344 masks slot 4 (values); 1048576 and
            // 16384 mean each compared different. Either change rebuilds the position callback,
            // because it holds both.
            int callbackChanged = (((changed & 3670016) == 1048576) | ((changed & 57344) == 16384)) ? 1 : 0;
            Object nextSlot = composer.rememberedValue();
            if (callbackChanged != 0 || nextSlot == Composer.Companion.getEmpty()) {
                nextSlot = new IndexedLambda(9, onValueChange, values);
                composer.updateRememberedValue(nextSlot);
            }
            Function1 onPositionChange = (Function1) nextSlot;
            // The range runs from 0 to the last index, so slider positions are indices into values
            // and not the values themselves.
            float lastPosition = values.size() - 1;
            SettingsKit.slider(position, onPositionChange, null, false, RangesKt.rangeTo(0.0f, lastPosition), coerceAtLeast, null, composer, 0);
            // labels must have an element at every index the slider can take. An index past its
            // end throws IndexOutOfBoundsException, including index 0 when labels is empty.
            String label = (String) labels.get(indexOf);
            TextStyle subtitleStyle = ((Typography) composer.consume(typography)).getBody2();
            FontWeight weight = FontWeight.Companion.getBold();
            MaterialText.text(label, null, ComposeJava.primary((Colors) composer.consume(ColorsKt.getLocalColors())), 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0x30000, 0, 65498);
            // Closes the slider column, then the outer column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DiscreteSliderWrapper(title, summary, icon, value, values, labels, onValueChange, changedFlags));
        }
    }

    /**
     * Row with a trailing switch. Tapping the row runs a remembered callback built from
     * onCheckedChange and checked. The switch itself is given onCheckedChange directly. The
     * omitted-summary handling (defaultFlags bit 1) matches LabeledRow's.
     */
    public static final void SwitchSetting(final String title, String summary, final Object icon, final boolean checked, final Function1 onCheckedChange, Composer composer, final int changedFlags, final int defaultFlags) {
        title.getClass();
        onCheckedChange.getClass();
        composer.startRestartGroup(-101871861);
        // Unlike LabeledRow, every parameter here is compared regardless of the caller's bits, and
        // the results are ORed into changedFlags.
        int titleChanged = changedFlags | (composer.changed(title) ? 4 : 2);
        int summaryDefault = defaultFlags & 2;
        int summaryChanged;
        String summaryText;
        if (summaryDefault != 0) {
            summaryChanged = titleChanged | 48;
            summaryText = summary;
        } else {
            summaryText = summary;
            summaryChanged = titleChanged | (composer.changed(summary) ? 32 : 16);
        }
        int changed = summaryChanged | (composer.changedInstance(icon) ? 256 : 128) | (composer.changed(checked) ? 2048 : 1024) | (composer.changedInstance(onCheckedChange) ? 16384 : 8192);
        if (ComposeJava.shouldExecute(composer, changed & 1, (changed & 9363) != 9362)) {
            if (summaryDefault != 0) {
                summaryText = null;
            }
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            // 57344 picks slot 4 (onCheckedChange) and 7168 slot 3 (checked). A different result
            // in either rebuilds the row callback so it captures the current checked value.
            int toggleChanged = ((57344 & changed) == 16384 ? 1 : 0) | ((changed & 7168) == 2048 ? 1 : 0);
            Object toggleSlot = composer.rememberedValue();
            if (toggleChanged != 0 || toggleSlot == Composer.Companion.getEmpty()) {
                toggleSlot = new BooleanCallback(onCheckedChange, checked, 2);
                composer.updateRememberedValue(toggleSlot);
            }
            // The click covers the whole padded row, so tapping the text works as well as tapping
            // the switch.
            Modifier paddingHv = ComposeJava.padding(ComposeJava.clickable(fillMaxWidth, false, null, (Function0) toggleSlot, 15), 16.0f, 8.0f);
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.ROW_ARRANGEMENT, rowAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowContext = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, paddingHv);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 measurePolicyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(measurePolicyKey, composer, rowPolicy);
            Function2 localMapKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(localMapKey, composer, rowContext);
            Function2 compositeHashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(compositeHashKey, composer, Integer.valueOf(rowHash));
            NodeUpdater.applyKeyHash(composer);
            Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(modifierKey, composer, rowModifier);
            ItemIcon(icon, composer, (changed >> 6) & 14);
            Spacers.spacer(composer, SizeModifiers.width(Modifier.Companion, 32.0f));
            // The weighted column fills the width between the icon gap and the switch, which
            // pushes the switch to the row's end.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.COLUMN_ARRANGEMENT, Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnContext = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicyKey, composer, columnPolicy);
            NodeUpdater.set(localMapKey, composer, columnContext);
            ComposeHelpers.setCompositeKeyHash(columnHash, composer, compositeHashKey, composer);
            NodeUpdater.set(modifierKey, composer, columnModifier);
            ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            MaterialText.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getSubtitle1(), composer, changed & 14, 0, 65534);
            if (summaryText != null) {
                composer.startReplaceGroup(-1207837665);
                MaterialText.text(summaryText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getBody2(), composer, (changed >> 3) & 14, 0, 65534);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1207747331);
                composer.endReplaceGroup();
            }
            // Closes the text column before the switch is emitted, so the switch becomes the row's
            // last child and not part of the column.
            composer.endNode();
            // Shifting right by 9 moves checked (slot 3) and onCheckedChange (slot 4) into the
            // switch's slots 0 and 1. Masking 126 keeps bits 1 to 6. Example: checked different
            // (2048) and callback same (8192) become 4 and 16, which is 20. The theme's primary
            // colour is passed into switchColors.
            SettingsKit.switchControl(checked, onCheckedChange, null, false, SettingsKit.switchColors(0L, ComposeJava.primary((Colors) composer.consume(ColorsKt.getLocalColors())), 0L, composer, 1015), composer, (changed >> 9) & 126);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // As in LabeledRow, summaryText may already be null here when the summary was omitted
            // and the body ran.
            endRestartGroup.updateScope((kotlin.jvm.functions.Function2) new ComposableCallback(title, summaryText, icon, checked, onCheckedChange, changedFlags, defaultFlags));
        }
    }
    /**
     * The account projects whose key is in the set of forgotten ones (the body of the screen's
     * effect, which runs it off the main thread; from SettingsComposables.kt).
     */
    public static final List<DBAccountProject> loadDeletedProjects(Context context) {
        // The preferences and the account-project DAO both come from the one database config
        // object.
        DatabaseConfig db = CowspentDatabase.getInstance(context).config;
        // A missing set yields the empty default, so a first run with nothing forgotten returns at
        // once.
        Set<String> forgotten = db.preferences.getStringSet("forgottenAccountProjects", Collections.emptySet());
        // An empty set returns an empty list without querying the DAO.
        if (forgotten == null || forgotten.isEmpty()) {
            return Collections.emptyList();
        }
        // Keep only the account projects whose key was stored as forgotten
        List<DBAccountProject> result = new ArrayList<>();
        // All account projects are loaded in one query and filtered in memory. The result keeps
        // the DAO's order.
        for (DBAccountProject ap : db.accountProjectDao.getAllAccountProjects()) {
            // The key is rebuilt from remote id and server URL with
            // DatabaseConfig.forgottenProjectKey, so a project matches only if it was stored with
            // that same key format.
            if (forgotten.contains(DatabaseConfig.forgottenProjectKey(ap.getRemoteId(), ap.getServerUrl()))) {
                result.add(ap);
            }
        }
        return result;
    }
}
