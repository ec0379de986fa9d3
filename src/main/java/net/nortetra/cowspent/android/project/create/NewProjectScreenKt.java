/*
 * Builds the new-project screen in Jetpack Compose and two small composables it can use: an
 * upper-cased bold label over arbitrary content, and a chip-style button whose colour reflects
 * selection. NewProjectScreen reads title, type and dialog flags from the NewProjectModel it is
 * given. It restarts an effect built on onCreate whenever title or type changes. It lays out a
 * scaffold from lambdas bound to that model and the callbacks, then opens up to three alert
 * dialogs driven by the model's showDiscardDialog, showErrorDialog and errorMessage states. Each
 * function ends by registering a block, built from its own arguments, so the runtime can recompose
 * that scope alone.
 */
package net.nortetra.cowspent.android.project.create;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.model.ProjectType;

import unnamed.BackNavigationIcon;
import unnamed.ComposeHelpers;
import unnamed.ComposeJava;
import unnamed.Lambdas;
import unnamed.MaterialText;
import unnamed.MultiContentLambda;
import unnamed.NewProjectModel;
import unnamed.NodeUpdater;
import unnamed.ProjectFieldLambda;
import unnamed.ProjectFormLambda;
import unnamed.ProjectLambda;
import unnamed.ProjectScreenUpdater;
import unnamed.ProjectStrings;
import unnamed.SelectableChipUpdater;
import unnamed.SwitchLambda;
import unnamed.TextLambda;

public abstract class NewProjectScreenKt {
    public static final void NewProjectScreen(NewProjectModel state, Function0 onDismiss, Function0 onSave, Function0 onTypeSelected, Function0 onNavigateUp, Function0 onCreate, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1391782910);
        // Each parameter owns a three-bit slot in dirty, with the state in bits 1 to 3, onDismiss
        // in bits 4 to 6, and so on; a slot holds 4, 32, 256... when that argument is a different
        // instance from last time and 2, 16, 128... when it is the same.
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(onDismiss) ? 32 : 16) | (composer.changedInstance(onSave) ? 256 : 128) | (composer.changedInstance(onTypeSelected) ? 2048 : 1024) | (composer.changedInstance(onNavigateUp) ? 16384 : 8192) | (composer.changedInstance(onCreate) ? 131072 : 65536);
        // With changed at 0 and all six arguments unchanged, dirty is 2+16+128+1024+8192+65536 =
        // 74898, so the last argument is false; any changed argument or bit 1 makes it true.
        if (!ComposeJava.shouldExecute(composer, dirty & 1, (dirty & 74899) != 74898)) {
            composer.skipToGroupEnd();
        } else {
            String title = state.getTitle();
            ProjectType projectType = state.getProjectType();
            // 458752 masks onCreate's slot (bits 16 to 18), and 131072 is its "different instance"
            // value, so the remembered effect block is rebuilt only for a new onCreate.
            boolean createChanged = (dirty & 458752) == 131072;
            Object launchEffect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (createChanged || launchEffect == empty) {
                launchEffect = new NewProjectFieldsChangedAction(onCreate);
                composer.updateRememberedValue(launchEffect);
            }
            // The effect is keyed on title and projectType, so the runtime cancels and restarts
            // the block whenever either value differs from the last composition. A change to
            // onCreate alone only swaps the remembered block.
            EffectsKt.LaunchedEffect(title, projectType, (Function2) launchEffect, composer, 0);
            // Three composable lambdas are passed in. One holds onNavigateUp, one holds the model
            // and onTypeSelected, and one holds the model with onSave and onDismiss.
            ComposeHelpers.scaffold(null, null, Lambdas.composable(1427307271, new BackNavigationIcon(onNavigateUp, 21, (byte) 0), composer), null, null, Lambdas.composable(-1131361590, new ProjectFormLambda(state, onTypeSelected, 0), composer), 0, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, Lambdas.composable(-1060951488, new MultiContentLambda(state, onSave, onDismiss, 1), composer), composer, 196992, 12582912, 131035);
            if (((Boolean) state.showDiscardDialog.getValue()).booleanValue()) {
                // Each dialog branch and its empty else branch use distinct replace-group keys.
                // This keeps the composer's slot table aligned when a dialog appears or disappears
                // between compositions.
                composer.startReplaceGroup(1017149114);
                // (dirty & 14) == 4 means the caller already reported a new state instance.
                // Otherwise changedInstance is asked directly, so the dismiss handler bound to the
                // old model is replaced.
                boolean stateChanged = (dirty & 14) == 4 || composer.changedInstance(state);
                Object dismissRequest = composer.rememberedValue();
                if (stateChanged || dismissRequest == empty) {
                    dismissRequest = new ProjectFieldLambda(state, 7);
                    composer.updateRememberedValue(dismissRequest);
                }
                // The discard dialog gets two composable buttons: one built from the model and
                // onTypeSelected, and one from the model alone. Its title and text come from
                // ProjectStrings.
                ComposeJava.alertDialog((Function0) dismissRequest, Lambdas.composable(-1012214699, new ProjectFormLambda(state, onTypeSelected, 1), composer), null, Lambdas.composable(1287449875, new ProjectLambda(state, 3), composer), ProjectStrings.discardDialogTitle, ProjectStrings.discardDialogText, null, 0L, 0L, null, composer, 224304, 964);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1017862176);
                composer.endReplaceGroup();
            }
            if (((Boolean) state.showErrorDialog.getValue()).booleanValue()) {
                composer.startReplaceGroup(1017921634);
                Object errorDismissRequest = composer.rememberedValue();
                // The state is the screen's for its whole life, so this handler, which closes the
                // dialog, is created once and never replaced.
                if (errorDismissRequest == empty) {
                    errorDismissRequest = new ProjectFieldLambda(state, 9);
                    composer.updateRememberedValue(errorDismissRequest);
                }
                ComposeJava.alertDialog((Function0) errorDismissRequest, Lambdas.composable(1017968711, new ProjectLambda(state, 5), composer), null, null, ProjectStrings.errorDialogTitle, ProjectStrings.errorDialogText, null, 0L, 0L, null, composer, 221238, 972);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1018380992);
                composer.endReplaceGroup();
            }
            // A null errorMessage means no message dialog. Any non-null string opens one whose
            // body lambda is built from the model.
            String errorMessage = (String) state.errorMessage.getValue();
            if (errorMessage != null) {
                composer.startReplaceGroup(1018442372);
                boolean stateChanged2 = (dirty & 14) == 4 || composer.changedInstance(state);
                Object messageDismissRequest = composer.rememberedValue();
                if (stateChanged2 || messageDismissRequest == empty) {
                    messageDismissRequest = new ProjectFieldLambda(state, 8);
                    composer.updateRememberedValue(messageDismissRequest);
                }
                // Unlike the two dialogs above, the text here is a composable lambda rather than a
                // fixed ProjectStrings entry.
                ComposeJava.alertDialog((Function0) messageDismissRequest, Lambdas.composable(1844278029, new ProjectLambda(state, 4), composer), null, null, ProjectStrings.errorMessageTitle, Lambdas.composable(-2016725623, new ProjectLambda(state, 0), composer), null, 0L, 0L, null, composer, 221232, 972);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1018869056);
                composer.endReplaceGroup();
            }
        }
        // endRestartGroup returns null when nothing in this scope was read from observable state,
        // and then no recomposition block is needed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProjectScreenUpdater(state, onDismiss, onSave, onTypeSelected, onNavigateUp, onCreate, changed));
        }
    }

    /**
     * Draws text upper-cased and bold in the theme's primary colour and subtitle1 style, then the
     * given content beneath it, all inside a full-width column.
     */
    public static final void StyledLabel(String text, ComposableLambda content, Composer composer, int changed) {
        composer = composer.startRestartGroup(952733247);
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        // 18 is text's "unchanged" value 2 plus 16, content's "unchanged" bit supplied by the
        // caller. Only changed text is tracked here; content's bits come solely from changed.
        if (!ComposeJava.shouldExecute(composer, dirty & 1, (dirty & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = ComposeJava.padding(ComposeJava.fillMaxWidth(), 0.0f, 8.0f, 1);
            // The column stacks children from the top and aligns them to the start edge, so the
            // label sits above content.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ProjectStrings.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // Column layout node: create it on first composition, reuse it afterwards
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The node receives its measure policy, composition locals, composite key hash and
            // modifier, in that order, before any child is emitted.
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // Locale.ROOT keeps the upper-casing the same on every device locale; a Turkish
            // locale, for instance, would turn "i" into a dotted capital.
            String upperCase = text.toUpperCase(Locale.ROOT);
            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getSubtitle1();
            long color = ComposeJava.primary((Colors) composer.consume(ColorsKt.getLocalColors()));
            FontWeight fontWeight = FontWeight.Companion.getBold();
            MaterialText.text(upperCase, ComposeJava.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 8.0f, 7), color, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 196656, 0, 65496);
            // content is emitted inside the open column node, after the label, so it becomes the
            // column's second child.
            content.invoke(composer, 6);
            // Closes the node opened by startReusableNode above; both calls must stay paired.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new SwitchLambda(changed, 23, text, content));
        }
    }

    /**
     * Shows text on a button that calls onClick; the background colour is the theme's primary
     * colour when selected and its surface colour otherwise.
     */
    public static final void SelectableChip(String text, boolean selected, Function0 onClick, Composer composer, int changed) {
        composer = composer.startRestartGroup(658490151);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // 146 is 2 + 16 + 128, the "unchanged" values of text, selected and onClick; the body is
        // skipped only when all three match and bit 1 is clear.
        if (ComposeJava.shouldExecute(composer, dirty & 1, (dirty & 147) != 146)) {
            ButtonColors colors;
            if (selected) {
                composer.startReplaceGroup(1964606424);
                ButtonDefaults defaults = ButtonDefaults.INSTANCE;
                colors = ComposeHelpers.buttonColors(24576, 14, ComposeJava.primary((Colors) composer.consume(ColorsKt.getLocalColors())), composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1964710584);
                ButtonDefaults defaults = ButtonDefaults.INSTANCE;
                colors = ComposeHelpers.buttonColors(24576, 14, ComposeJava.surface((Colors) composer.consume(ColorsKt.getLocalColors())), composer);
                composer.endReplaceGroup();
            }
            // (dirty >> 6) & 14 moves onClick's slot (bits 7 to 9) down to bits 1 to 3, because
            // onClick is the button's first parameter.
            ComposeHelpers.button(onClick, null, false, null, null, null, colors, null, Lambdas.composable(1507164471, new TextLambda(text, selected), composer), composer, (dirty >> 6) & 14 | 805306368, 382);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectableChipUpdater(text, selected, onClick, changed));
        }
    }
}
