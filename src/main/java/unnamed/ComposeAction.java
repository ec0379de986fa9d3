/*
 * A composable function object whose tag picks what invoke(composer, changed) draws: tag 0 a row
 * of up to three buttons, tag 1 a dialog body with a title, two single-line fields, a colour
 * picker and a cancel and save row, and every other tag the new-project screen. The constructors
 * store their arguments in six untyped slots in differing orders, and each branch casts the slots
 * back to what its constructor put there. Each layout node is emitted as start, create or reuse,
 * set policy, locals, key hash and modifier, children, then end. The nested classes wrap the
 * Compose types and calls the branches use.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import net.nortetra.cowspent.R;
import net.nortetra.cowspent.android.helper.ColorPickerKt;
import net.nortetra.cowspent.android.project.create.NewProjectScreenKt;
import net.nortetra.cowspent.model.DBProject;
import net.nortetra.cowspent.persistence.CowspentDatabase;

public final class ComposeAction implements ComposableFunction2 {
    /**
     * Chooses the branch of invoke; the typed constructors fix it at 0, 1 or 4 and the generic one
     * takes any value.
     */
    public final int tag;
    /**
     * What each slot holds depends on the tag, and a branch's casts throw ClassCastException if a
     * constructor stored other types there.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    @Override
    public final Object invoke(Object o, Object o2) {
        int tag = this.tag;
        // Node factory handed to createNode whenever a branch emits a layout node while inserting.
        Function0 layout = androidx.compose.ui.node.b.L0;
        // The composer's empty sentinel: rememberedValue returns it for a slot not yet written, so
        // each comparison with marker means this is the first composition at that slot.
        Object marker = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object first = this.first;
        // Stays false except in tag 1, where it becomes the save button's enabled flag.
        boolean z = false;
        // Tags 0 to 3 have their own cases. Any other tag, including the 4 set by the
        // NewProjectModel constructor, runs the default body.
        // Of these, tags 0 (a dialog's button row) and 1 (the label dialog) are built here; tags 2
        // and 3 wait in ComposeAction.2.java.
        switch (tag) {
            case 0:
                // Slots as the tag-0 constructor fills them: labels in first, second and third,
                // their clicks in fourth, fifth and sixth.
                String title = (String) first;
                Callback0 onFirstClick = (Callback0) fourth;
                String buttonLabel = (String) second;
                Callback0 onSecondClick = (Callback0) fifth;
                String thirdLabel = (String) third;
                Callback0 onThirdClick = (Callback0) sixth;
                Composer composer = (Composer) o;
                int i = ((Integer) o2);
                // When the low two bits of the changed flags are 2 (for example i = 2 or 6) the
                // first argument is false and the composer decides from its skipping state and the
                // low bit whether to run; when it says no, skipToGroupEnd keeps the previous
                // output.
                if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The row fills the available width and is padded 8 on each side.
                UiModifier paddedModifier = ModifierExtensions.padding(AlignmentSpec.FILL_WIDTH, 8.0f);
                // Children are arranged at the row's end and centred vertically, so without the
                // spacer below every present button sits together at the end.
                RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(ComposeNodeKind.ROW_ARRANGEMENT, JobKey.ROW_ALIGNMENT, composer, 6);
                // The 64-bit composite key hash is folded to an int by Long.hashCode before it is
                // written to the node.
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                UiModifier materialized = ModifierChain.materialize(composer, paddedModifier);
                ComposeNodeCompanion.INSTANCE.getClass();
                // Opens the node that the endNode after all the children closes; every start needs
                // that matching end in the same order.
                composer.startReusableNode();
                // While inserting, a fresh node comes from the factory; on recomposition the node
                // already at this slot is reused, and the four setters below apply to either.
                if (composer.getInserting()) {
                    composer.createNode(layout);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(JobKey.SET_MEASURE_POLICY, composer, rowPolicy);
                ComposeUpdater.set(JobKey.SET_LOCALS, composer, localValues);
                ComposeUpdater.set(JobKey.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                ComposeUpdater.updateKeyHash(composer);
                ComposeUpdater.set(JobKey.SET_MODIFIER, composer, materialized);
                // Each optional button has its own replace group, and the null branch still opens
                // and closes a group under another key, so the slot table keeps a consistent shape
                // when a label appears or disappears between recompositions.
                if (title != null) {
                    composer.startReplaceGroup(-1891602028);
                    // The click wrapper is rebuilt only when the callback changed or the slot is
                    // new, so the button gets the same instance across recompositions with an
                    // unchanged callback.
                    boolean changed = composer.changed(onFirstClick);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == marker) {
                        onClick = new ComposeNodeState(2, onFirstClick);
                        composer.updateRememberedValue(onClick);
                    }
                    // The label is drawn by a remembered composable lambda under its own key, so
                    // the three buttons never share a lambda slot.
                    androidx.compose.material.b.h((Callback0) onClick, false, null, RuntimeHelpers.composableLambda(829390608, new ComposableBlock(title, 0), composer), composer, 805306368, 510);
                    // The weight-1 filling spacer takes the row's leftover width, so the first
                    // button stays at the start and the second and third go to the end; it exists
                    // only with a first label, so with first null every button sits at the end.
                    Spacer.render(composer, new SizeFactory(1.0f, true));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1891380998);
                    composer.endReplaceGroup();
                }
                if (buttonLabel != null) {
                    composer.startReplaceGroup(-1891329197);
                    boolean changed2 = composer.changed(onSecondClick);
                    Object onClick2 = composer.rememberedValue();
                    if (changed2 || onClick2 == marker) {
                        onClick2 = new ComposeNodeState(0, onSecondClick);
                        composer.updateRememberedValue(onClick2);
                    }
                    androidx.compose.material.b.h((Callback0) onClick2, false, null, RuntimeHelpers.composableLambda(-1992855943, new ComposableBlock(buttonLabel, 1), composer), composer, 805306368, 510);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1891168710);
                    composer.endReplaceGroup();
                }
                if (thirdLabel != null) {
                    composer.startReplaceGroup(-1891116878);
                    boolean changed3 = composer.changed(onThirdClick);
                    Object onClick3 = composer.rememberedValue();
                    if (changed3 || onClick3 == marker) {
                        onClick3 = new ComposeNodeState(1, onThirdClick);
                        composer.updateRememberedValue(onClick3);
                    }
                    androidx.compose.material.b.h((Callback0) onClick3, false, null, RuntimeHelpers.composableLambda(559887512, new ComposableBlock(thirdLabel, 2), composer), composer, 805306368, 510);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1890955430);
                    composer.endReplaceGroup();
                }
                // Closes the row opened by startReusableNode above.
                composer.endNode();
                return unit;
            case 1:
                ComposeSetter setModifier = JobKey.SET_MODIFIER;
                ComposeSetter setKeyHash = JobKey.SET_KEY_HASH;
                ComposeSetter setLocals = JobKey.SET_LOCALS;
                ComposeSetter setMeasurePolicy = JobKey.SET_MEASURE_POLICY;
                // Slots as the tag-1 constructor fills them: title in first, field states in
                // second and third, colour state in fifth, dismiss in fourth, confirm in sixth.
                String dialogTitle = (String) first;
                StateValue firstFieldState = (StateValue) second;
                StateValue secondFieldState = (StateValue) third;
                StateValue colorState = (StateValue) fifth;
                Callback0 onDismiss = (Callback0) fourth;
                ResultCallback onConfirm = (ResultCallback) sixth;
                Composer composer2 = (Composer) o;
                int flags = (Integer) o2;
                if (!composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                // The outer column is padded 24 on every side, arranged from the top and aligned
                // to the start.
                UiModifier columnPadding = ModifierExtensions.padding(emptyModifier, 24.0f);
                VerticalArrangement columnArrangement = ComposeNodeKind.COLUMN_ARRANGEMENT;
                HorizontalAlignment columnAlignment = JobKey.COLUMN_ALIGNMENT;
                ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(columnArrangement, columnAlignment, composer2, 0);
                int keyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap localValues2 = composer2.getCurrentCompositionLocalMap();
                UiModifier materialized2 = ModifierChain.materialize(composer2, columnPadding);
                ComposeNodeCompanion.INSTANCE.getClass();
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(layout);
                } else {
                    composer2.useNode();
                }
                ComposeUpdater.set(setMeasurePolicy, composer2, columnPolicy);
                ComposeUpdater.set(setLocals, composer2, localValues2);
                // Tag 1 writes the key hash through PathBuilderFactory rather than the
                // set-then-update pair that tag 0 uses.
                PathBuilderFactory.setKeyHash(keyHash2, composer2, setKeyHash, composer2);
                ComposeUpdater.set(setModifier, composer2, materialized2);
                ProvidableCompositionLocal themeLocal = ThemeLocals.TYPOGRAPHY;
                // The title uses h6 of the typography read from the current composition local, so
                // it follows the theme in effect here.
                TextItem.text(dialogTitle, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer2.consume(themeLocal)).getH6(), composer2, 0, 0, 65534);
                Spacer.render(composer2, AlignmentSpec.height(emptyModifier, 16.0f));
                // The inner column scrolls vertically with a remembered state starting at 0 and
                // holds only the fields and the picker; the title and the button row lie outside
                // it, so they stay in place while long content scrolls.
                UiModifier scrollModifier = ScrollModifiers.verticalScroll(emptyModifier, ScrollModifiers.rememberScrollState(composer2), true);
                ColumnMeasurePolicy columnPolicy2 = ColumnPolicies.measurePolicy(columnArrangement, columnAlignment, composer2, 0);
                int keyHash3 = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap localValues3 = composer2.getCurrentCompositionLocalMap();
                UiModifier materialized3 = ModifierChain.materialize(composer2, scrollModifier);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(layout);
                } else {
                    composer2.useNode();
                }
                ComposeUpdater.set(setMeasurePolicy, composer2, columnPolicy2);
                ComposeUpdater.set(setLocals, composer2, localValues3);
                PathBuilderFactory.setKeyHash(keyHash3, composer2, setKeyHash, composer2);
                ComposeUpdater.set(setModifier, composer2, materialized3);
                // Reading the state during composition makes this scope recompose when the text
                // changes.
                String firstValue = (String) firstFieldState.getValue();
                FillModifier fillWidth = AlignmentSpec.FILL_WIDTH;
                // Remembered without a key, so the updater is built once on first composition and
                // keeps writing to that first StateValue; the host must pass the same state
                // objects on every recomposition.
                Object rememberedFirst = composer2.rememberedValue();
                if (rememberedFirst == marker) {
                    rememberedFirst = new StateUpdater(firstFieldState, 7);
                    composer2.updateRememberedValue(rememberedFirst);
                }
                // Full-width single-line field: each edit goes through the updater into the state,
                // which then recomposes this field with the new text.
                ActionButton.textField(firstValue, (Callback1) rememberedFirst, fillWidth, false, false, null, ComposeNodeKind.FIRST_FIELD_LABEL, null, null, null, null, null, true, 0, 0, null, null, composer2, 12583344, 24576, 1032056);
                Spacer.render(composer2, AlignmentSpec.height(emptyModifier, 8.0f));
                String secondValue = (String) secondFieldState.getValue();
                Object rememberedSecond = composer2.rememberedValue();
                if (rememberedSecond == marker) {
                    rememberedSecond = new StateUpdater(secondFieldState, 8);
                    composer2.updateRememberedValue(rememberedSecond);
                }
                // Same as the first field, bound to the second state through the updater of kind
                // 8.
                ActionButton.textField(secondValue, (Callback1) rememberedSecond, fillWidth, false, false, null, ComposeNodeKind.SECOND_FIELD_LABEL, null, null, null, null, null, true, 0, 0, null, null, composer2, 12583344, 24576, 1032056);
                Spacer.render(composer2, AlignmentSpec.height(emptyModifier, 16.0f));
                TextItem.text(StringResources.get(R.string.label_color, composer2), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer2.consume(themeLocal)).getCaption(), composer2, 0, 0, 65534);
                // A null colour text throws at getClass before the try, so only non-null text
                // reaches parseColor: "#FF0000" parses, while "abc" or "" throws and falls back to
                // the ARGB of the default colour.
                String colorHex = (String) colorState.getValue();
                colorHex.getClass();
                int parsedColor;
                try {
                    parsedColor = Color.parseColor(colorHex);
                } catch (Exception unused) {
                    int colorIndex = ColorCompanion.INDEX;
                    parsedColor = CollectionUtils2.toArgb(ColorCompanion.DEFAULT_COLOR);
                }
                Object rememberedColor = composer2.rememberedValue();
                if (rememberedColor == marker) {
                    // The picker hands back an ARGB int, which the kind-9 updater stores as
                    // #RRGGBB, so the state keeps no alpha.
                    rememberedColor = new StateUpdater(colorState, 9);
                    composer2.updateRememberedValue(rememberedColor);
                }
                ColorPickerKt.ColorPicker(parsedColor, (Callback1) rememberedColor, composer2, 48);
                // Closes the scrolling column; the spacer and button row below belong to the outer
                // column.
                composer2.endNode();
                Spacer.render(composer2, AlignmentSpec.height(emptyModifier, 16.0f));
                FillModifier rowModifier = AlignmentSpec.FILL_WIDTH;
                // The action row fills the width, puts its children at the end and centres them
                // vertically, so cancel and save sit together at the end with an 8-wide spacer
                // between.
                RowMeasurePolicy rowPolicy2 = RowPolicies.measurePolicy(ComposeNodeKind.ROW_ARRANGEMENT, JobKey.ACTION_ROW_ALIGNMENT, composer2, 54);
                int keyHash4 = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap localValues4 = composer2.getCurrentCompositionLocalMap();
                UiModifier materialized4 = ModifierChain.materialize(composer2, rowModifier);
                ComposeNodeCompanion.INSTANCE.getClass();
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(layout);
                } else {
                    composer2.useNode();
                }
                ComposeUpdater.set(setMeasurePolicy, composer2, rowPolicy2);
                ComposeUpdater.set(setLocals, composer2, localValues4);
                PathBuilderFactory.setKeyHash(keyHash4, composer2, setKeyHash, composer2);
                ComposeUpdater.set(setModifier, composer2, materialized4);
                androidx.compose.material.b.h(onDismiss, false, null, ComposeNodeKind.DISMISS_CONTENT, composer2, 805306368, 510);
                Spacer.render(composer2, AlignmentSpec.width(emptyModifier, 8.0f));
                // The save wrapper is rebuilt only when onConfirm changes; it reads the three
                // states when clicked, not here, so it sends the texts current at the click.
                boolean confirmChanged = composer2.changed(onConfirm);
                Object rememberedConfirm = composer2.rememberedValue();
                if (confirmChanged || rememberedConfirm == marker) {
                    rememberedConfirm = new SaveAction(onConfirm, firstFieldState, secondFieldState, colorState, 5);
                    composer2.updateRememberedValue(rememberedConfirm);
                }
                Callback0 onSave = (Callback0) rememberedConfirm;
                // Save is enabled only when the first field has non-whitespace text: "" or "   "
                // disable it, "Food" enables it; the second field may stay blank.
                String enteredValue = (String) firstFieldState.getValue();
                if (!StringUtils.isBlank(enteredValue)) {
                    z = true;
                }
                MaterialButtons.button(onSave, null, z, null, null, null, null, null, ComposeNodeKind.CONFIRM_CONTENT, composer2, 805306368, 506);
                // Closes the action row, then the outer column, in the reverse order of their
                // starts.
                composer2.endNode();
                composer2.endNode();
                return unit;
            // Reached by every tag other than 0 and 1, so by the tag-4 constructor and by any
            // other tag given to the generic constructor, all of which must put a NewProjectModel
            // in first.
            default:
                NewProjectModel model = (NewProjectModel) first;
                Callback0 fourthAction = (Callback0) fourth;
                Callback0 fifthAction = (Callback0) fifth;
                Callback0 sixthAction = (Callback0) sixth;
                // The callbacks reach the screen in the order fourth, fifth, sixth, second, third,
                // which is the order of the tag-4 constructor's parameters.
                Callback0 secondAction = (Callback0) second;
                Callback0 thirdAction = (Callback0) third;
                Composer composer5 = (Composer) o;
                ((Integer) o2).intValue();
                // The incoming changed flags are read but not passed on; the screen gets
                // updateChangedFlags(9) instead.
                NewProjectScreenKt.NewProjectScreen(model, fourthAction, fifthAction, sixthAction, secondAction, thirdAction, composer5, ComposerUtils.updateChangedFlags(9));
                return unit;
        }
    }

    /**
     * Tag 0: a null label leaves out that button and its click.
     */
    public ComposeAction(String firstLabel, Callback0 onFirstClick, String secondLabel, Callback0 onSecondClick, String thirdLabel, Callback0 onThirdClick) {
        this.tag = 0;
        this.first = firstLabel;
        this.fourth = onFirstClick;
        this.second = secondLabel;
        this.fifth = onSecondClick;
        this.third = thirdLabel;
        this.sixth = onThirdClick;
    }

    /**
     * Tag 1: the dismiss callback goes to fourth and the colour state to fifth, not in argument
     * order.
     */
    public ComposeAction(String str, StateValue firstFieldState, StateValue secondFieldState, StateValue colorState, Callback0 onDismiss, ResultCallback onConfirm) {
        this.tag = 1;
        this.first = str;
        this.second = firstFieldState;
        this.third = secondFieldState;
        this.fifth = colorState;
        this.fourth = onDismiss;
        this.sixth = onConfirm;
    }

    /**
     * Stores the six values in order under any tag; tags other than 0 and 1 make invoke cast first
     * to NewProjectModel.
     */
    public ComposeAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.tag = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }

    /**
     * The tag is 4 whatever i is, so invoke shows the new-project screen.
     */
    public ComposeAction(NewProjectModel model, Callback0 fourthAction, Callback0 fifthAction, Callback0 sixthAction, Callback0 secondAction, Callback0 thirdAction, int i) {
        this.tag = 4;
        this.first = model;
        this.fourth = fourthAction;
        this.fifth = fifthAction;
        this.sixth = sixthAction;
        this.second = secondAction;
        this.third = thirdAction;
    }

    // The names that the branches above give to Compose and to their own small lambdas, as classes
    // of ComposeAction (so that they stand before the package's classes of the same names) on the
    // served Compose. A holder class keeps a value of the served type under the name the branch
    // declares it with; the calls that take it hand the value on.

    /** A callback without arguments. */
    public interface Callback0 extends Function0<Unit> {
    }

    /** A callback with one argument. */
    public interface Callback1 extends Function1<Object, Unit> {
    }

    /** The label dialog's save: the two fields' texts and the colour text ("#RRGGBB"). */
    public interface ResultCallback {
        void invoke(String first, String second, String color);
    }

    /** A text state of the label dialog (a field or the colour), as the host made it. */
    public static final class StateValue {
        public final MutableState<String> state;

        /**
         * Reads and writes go straight through to the host's state, so the dialog and the host see
         * one value.
         */
        public StateValue(MutableState<String> state) {
            this.state = state;
        }

        public Object getValue() {
            return state.getValue();
        }

        public void setValue(String value) {
            state.setValue(value);
        }
    }

    /**
     * Writes what a control hands on into a state: 7 and 8 a field's text, 9 the colour that the
     * picker hands on (an ARGB int) as "#RRGGBB".
     */
    static final class StateUpdater implements Callback1 {
        final StateValue state;
        final int kind;

        StateUpdater(StateValue state, int kind) {
            this.state = state;
            this.kind = kind;
        }

        @Override
        public Unit invoke(Object value) {
            if (kind == 9) {
                // 0xFFFFFF keeps the low 24 bits and %06X zero-pads them to six upper-case hex
                // digits: 0xFF00FF00 gives "#00FF00", 0x80000A0B gives "#000A0B".
                state.setValue(String.format("#%06X", 0xFFFFFF & (Integer) value));
            } else {
                // Kinds other than 9 expect a String; any other value throws ClassCastException.
                state.setValue((String) value);
            }
            return Unit.INSTANCE;
        }
    }

    /** The label dialog's save (5): hands the fields' texts and the colour on. */
    static final class SaveAction implements Callback0 {
        final ResultCallback onConfirm;
        final StateValue first;
        final StateValue second;
        final StateValue color;

        SaveAction(ResultCallback onConfirm, StateValue first, StateValue second, StateValue color, int kind) {
            this.onConfirm = onConfirm;
            this.first = first;
            this.second = second;
            this.color = color;
        }

        @Override
        public Unit invoke() {
            // The three values are read at click time, so edits made since composition are
            // included.
            onConfirm.invoke((String) first.getValue(), (String) second.getValue(), (String) color.getValue());
            return Unit.INSTANCE;
        }
    }

    /** A modifier. */
    public static class UiModifier {
        final Modifier modifier;

        UiModifier(Modifier modifier) {
            this.modifier = modifier;
        }
    }

    /** The modifier without elements. */
    static final class EmptyModifier extends UiModifier {
        /**
         * The shared empty modifier that the tag-1 branch starts its chains from.
         */
        static final EmptyModifier INSTANCE = new EmptyModifier();

        private EmptyModifier() {
            super(Modifier.Companion);
        }
    }

    /** fillMaxWidth. */
    static final class FillModifier extends UiModifier {
        FillModifier(Modifier modifier) {
            super(modifier);
        }
    }

    static final class AlignmentSpec {
        /**
         * Built once when AlignmentSpec loads and shared by every branch that fills the width.
         */
        static final FillModifier FILL_WIDTH = new FillModifier(ComposeActionKit.fillMaxWidth());

        static UiModifier height(UiModifier modifier, float height) {
            return new UiModifier(ComposeActionKit.height(modifier.modifier, height));
        }

        static UiModifier width(UiModifier modifier, float width) {
            return new UiModifier(ComposeActionKit.width(modifier.modifier, width));
        }
    }

    static final class ModifierExtensions {
        static UiModifier padding(UiModifier modifier, float all) {
            return new UiModifier(ComposeActionKit.padding(modifier.modifier, all));
        }
    }

    static final class ScrollModifiers {
        static ScrollState rememberScrollState(Composer composer) {
            // The scroll position starts at 0 and is remembered across recompositions of the
            // calling group.
            return ScrollKt.rememberScrollState(0, composer, 0, 1);
        }

        static UiModifier verticalScroll(UiModifier modifier, ScrollState state, boolean enabled) {
            return new UiModifier(ComposeActionKit.verticalScroll(modifier.modifier, state, enabled));
        }
    }

    static final class ModifierChain {
        static UiModifier materialize(Composer composer, UiModifier modifier) {
            // The fully qualified name is needed because inside ComposeAction the simple name
            // ModifierChain means this nested class.
            return new UiModifier(unnamed.ModifierChain.materialize(composer, modifier.modifier));
        }
    }

    static final class VerticalArrangement {
        final Arrangement.Vertical arrangement;

        VerticalArrangement(Arrangement.Vertical arrangement) {
            this.arrangement = arrangement;
        }
    }

    static final class HorizontalAlignment {
        final Alignment.Horizontal alignment;

        HorizontalAlignment(Alignment.Horizontal alignment) {
            this.alignment = alignment;
        }
    }

    static final class ColumnMeasurePolicy {
        final MeasurePolicy policy;

        ColumnMeasurePolicy(MeasurePolicy policy) {
            this.policy = policy;
        }
    }

    static final class RowMeasurePolicy {
        final MeasurePolicy policy;

        RowMeasurePolicy(MeasurePolicy policy) {
            this.policy = policy;
        }
    }

    static final class ColumnPolicies {
        static ColumnMeasurePolicy measurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
            return new ColumnMeasurePolicy(ColumnKt.columnMeasurePolicy(arrangement.arrangement, alignment.alignment, composer, changed));
        }
    }

    static final class RowPolicies {
        static RowMeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
            return new RowMeasurePolicy(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
        }
    }

    /** A setter of the layout node that a branch emits. */
    static final class ComposeSetter {
        /**
         * Holds one of ComposeUiNode's node setters, picked through the JobKey constants.
         */
        final Function2 setter;

        ComposeSetter(Function2 setter) {
            this.setter = setter;
        }
    }

    static final class JobKey {
        /**
         * The four setters each branch applies to every node it emits, in the order measure
         * policy, locals, key hash, modifier.
         */
        static final ComposeSetter SET_MEASURE_POLICY = new ComposeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
        static final ComposeSetter SET_LOCALS = new ComposeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        static final ComposeSetter SET_KEY_HASH = new ComposeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
        static final ComposeSetter SET_MODIFIER = new ComposeSetter(ComposeUiNode.Companion.getSetModifier());
        static final HorizontalAlignment COLUMN_ALIGNMENT = new HorizontalAlignment(Alignment.Companion.getStart());
        static final Alignment.Vertical ACTION_ROW_ALIGNMENT = Alignment.Companion.getCenterVertically();
        static final Alignment.Vertical ROW_ALIGNMENT = Alignment.Companion.getCenterVertically();
    }

    static final class ComposeNodeKind {
        /**
         * Columns are arranged from the top; both rows use the End arrangement below.
         */
        static final VerticalArrangement COLUMN_ARRANGEMENT = new VerticalArrangement(Arrangement.INSTANCE.getTop());
        static final Arrangement.Horizontal ROW_ARRANGEMENT = Arrangement.INSTANCE.getEnd();
        static final Function2 FIRST_FIELD_LABEL = ComposeActionKit.firstFieldLabel;
        static final Function2 SECOND_FIELD_LABEL = ComposeActionKit.secondFieldLabel;
        static final Function3 DISMISS_CONTENT = ComposeActionKit.dismissContent;
        static final Function3 CONFIRM_CONTENT = ComposeActionKit.confirmContent;
    }

    static final class ComposeNodeCompanion {
        static final ComposeNodeCompanion INSTANCE = new ComposeNodeCompanion();
    }

    static final class ComposeUpdater {
        /** Sets a node's value; a holder hands on the value it keeps. */
        static void set(ComposeSetter setter, Composer composer, Object value) {
            // Unwraps the holders, testing UiModifier first so its subclasses (empty, fill and
            // weight) are covered too; other values, such as the locals map or the Integer key
            // hash, pass unchanged.
            if (value instanceof UiModifier) {
                value = ((UiModifier) value).modifier;
            } else if (value instanceof ColumnMeasurePolicy) {
                value = ((ColumnMeasurePolicy) value).policy;
            } else if (value instanceof RowMeasurePolicy) {
                value = ((RowMeasurePolicy) value).policy;
            }
            NodeUpdater.set(setter.setter, composer, value);
        }

        /** The check that follows the key hash's write. */
        static void updateKeyHash(Composer composer) {
            NodeUpdater.update(composer);
        }
    }

    /** A button's click (tag 0): runs the callback it wraps. */
    static final class ComposeNodeState implements Callback0 {
        final Callback0 callback;

        ComposeNodeState(int kind, Callback0 callback) {
            this.callback = callback;
        }

        @Override
        public Unit invoke() {
            return callback.invoke();
        }
    }

    /** A button's text (tag 0). */
    static final class ComposableBlock implements Function3<Object, Object, Object, Object> {
        final String text;

        ComposableBlock(String text, int index) {
            this.text = text;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            Composer c = (Composer) composer;
            // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear, e.g.
            // changed = 16; then the composer may skip the text, while changed = 17 or 0 makes it
            // run.
            if (c.shouldExecute(((Integer) changed & 17) != 16, (Integer) changed & 1)) {
                TextItem.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
            } else {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    static final class RuntimeHelpers {
        static Function3 composableLambda(int key, Function3 block, Composer composer) {
            // Remembers one lambda instance under the key within the current group, which is why
            // the three buttons use three different keys.
            return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
        }
    }

    /** weight(weight, fill) in a row. */
    static final class SizeFactory extends UiModifier {
        SizeFactory(float weight, boolean fill) {
            // Built on an empty Modifier through the row scope; tag 0 places it as a direct child
            // of its row.
            super(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
        }
    }

    static final class PathBuilderFactory {
        static void setKeyHash(int keyHash, Composer composer, ComposeSetter setter, Composer composer2) {
            ComposeJava.setCompositeKeyHash(keyHash, composer, setter.setter, composer2);
        }
    }

    static final class ThemeLocals {
        static final ProvidableCompositionLocal TYPOGRAPHY = TypographyKt.getLocalTypography();
    }

    static final class TextItem {
        static void text(String text, Modifier modifier, long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight,
                long letterSpacing, androidx.compose.ui.text.style.TextDecoration textDecoration, androidx.compose.ui.text.style.TextAlign textAlign,
                long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
                int changed, int changed1, int defaults) {
            TextComposables.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight,
                    overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
        }
    }

    static final class Spacer {
        static void render(Composer composer, UiModifier modifier) {
            SpacerKt.Spacer(modifier.modifier, composer, 0);
        }
    }

    /** Material's OutlinedTextField, as {@link TextInputs#textField} reads the call. */
    static final class ActionButton {
        static void textField(String value, Function1 onValueChange, UiModifier modifier, boolean enabled, boolean readOnly,
                TextStyle textStyle, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon,
                VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
                boolean singleLine, int maxLines, int minLines, Shape shape, TextFieldColors colors, Composer composer,
                int changed, int changed1, int defaults) {
            TextInputs.textField(value, onValueChange, modifier.modifier, enabled, readOnly, textStyle, placeholder, leadingIcon,
                    trailingIcon, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape,
                    colors, composer, changed, changed1, defaults);
        }
    }

    /**
     * Material's Button: R8 dropped its contentPadding, which every call left at its default, so the
     * content follows the colours.
     */
    static final class MaterialButtons {
        @SuppressWarnings({"unchecked", "rawtypes"})
        static void button(Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource,
                ButtonElevation elevation, Shape shape, BorderStroke border, ButtonColors colors, Function3 content,
                Composer composer, int changed, int defaults) {
            // Passes null in the content-padding position and sets bit 8 of the defaults mask so
            // Button uses its own default there; the tag-1 call's 506 already has that bit and
            // stays 506.
            ButtonKt.Button(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, null, content, composer,
                    changed, defaults | (1 << 8));
        }
    }

    static final class ColorCompanion {
        static final int INDEX = 0;
        /**
         * Read once at class load; it is the fallback when the colour text cannot be parsed.
         */
        static final long DEFAULT_COLOR = ComposeActionKit.defaultColor();
    }

    static final class CollectionUtils2 {
        static int toArgb(long color) {
            return ComposeActionKit.toArgb(color);
        }
    }

    static final class StringUtils {
        static boolean isBlank(String text) {
            // True for empty text or whitespace only, which is what disables save in tag 1.
            return StringsKt.isBlank(text);
        }
    }

    static final class ComposerUtils {
        static int updateChangedFlags(int flags) {
            return RecomposeScopeImplKt.updateChangedFlags(flags);
        }
    }
}
