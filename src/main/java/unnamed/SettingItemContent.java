/*
 * Renders one setting as an exposed dropdown: inside the menu-box scope it draws a read-only,
 * full-width outlined text field and then the dropdown menu. The label string is the field's
 * value, the description becomes its floating label, icon is its leading icon and an arrow is its
 * trailing icon. The selected flag drives both the arrow and whether the menu is expanded, state
 * is handed to the menu as its dismiss request, and content fills the menu. Child lambdas are
 * remembered in the composer under fixed keys, and the changed bits decide whether the body runs
 * or is skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.ExposedDropdownMenuBoxScope;
import androidx.compose.material.ExposedDropdownMenuDefaults;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SettingItemContent implements ComposableSlot {
    public final String label;
    public final boolean enabled;
    public final Function2 icon;
    public final Shape shape;
    public final boolean selected;
    public final Function0 state;
    public final String description;
    public final Function3 content;

    public SettingItemContent(final String label, final boolean enabled, final Function2 icon, final Shape shape, final boolean selected, final Function0 state, final String description, final Function3 content) {
        this.label = label;
        this.enabled = enabled;
        this.icon = icon;
        this.shape = shape;
        this.selected = selected;
        this.state = state;
        this.description = description;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final ExposedDropdownMenuBoxScope settingItem = (ExposedDropdownMenuBoxScope)o;
        final Composer composer = (Composer)o2;
        final int n = (Integer)o3;
        settingItem.getClass();
        int n2 = n;
        // Low two bits of zero mean the caller did not say whether the scope changed, so the
        // composer is asked. Bit 0x8 chooses an instance comparison over equality, and the answer
        // is recorded as 4 (changed) or 2 (unchanged). For example, n = 0 with an unchanged scope
        // gives n2 = 2.
        if ((n & 0x6) == 0x0) {
            boolean n3;
            if ((n & 0x8) == 0x0) {
                n3 = composer.changed((Object)settingItem);
            }
            else {
                n3 = composer.changedInstance((Object)settingItem);
            }
            n2 = (n | (n3 ? 4 : 2));
        }
        // The body may be skipped only when n2 & 0x13 equals 0x12. With n2 = 2 the masked value is
        // 0x2, so the body runs, while n2 = 0x12 lets the composer skip. Bit 0x1 is passed as the
        // second argument.
        if (composer.shouldExecute((n2 & 0x13) != 0x12, n2 & 0x1)) {
            final ColorSpec colors = Defaults.colors;
            // The change handler is created once, on the first composition when nothing is
            // remembered yet. Later recompositions reuse it, so the field receives the same
            // instance each time.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == EmptyMarker.EMPTY) {
                rememberedValue = new Latch1(23);
                composer.updateRememberedValue(rememberedValue);
            }
            final Consumer consumer = (Consumer)rememberedValue;
            // Each lambda keeps a fixed key, so the composer matches it to the same remembered
            // slot across recompositions.
            final ComposableLambda composableLambda = ComposableLambdas.composableLambda(956131072, new ToolbarContent(this.description, 1, (byte)0), composer);
            final ComposableLambda composableLambda2 = ComposableLambdas.composableLambda(-893630974, new SwitchContent(1, this.selected), composer);
            // By position, the label string is the field's value, the description lambda is its
            // label, icon is the leading icon and the arrow is the trailing icon. readOnly is
            // true, and the Latch1 handler discards any text.
            ButtonBar.show(this.label, consumer, colors, this.enabled, true, null, composableLambda, this.icon, composableLambda2, null, null, null, false, 0, 0, null, this.shape, composer, 817914288, 0, 523360);
            final ComposableLambda composableLambda3 = ComposableLambdas.composableLambda(-1235146904, new ClickAction(this.content, 0), composer);
            // The shift moves bits 1 to 3 of n2 into bits 16 to 18 of the menu's changed flags, so
            // n2 = 4 yields 0x20000. The default mask 12 (bits 2 and 3) leaves the two null
            // arguments at their defaults.
            settingItem.ExposedDropdownMenu(this.selected, this.state, null, null, (Function3) composableLambda3, composer, 0x6000 | (n2 << 15 & 0x70000), 12);
        }
        else {
            // Skipping leaves the previously emitted field and menu in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The field's modifier: it fills the width of the menu box. */
    static final class ColorSpec {
        final Modifier modifier;

        ColorSpec(Modifier modifier) {
            this.modifier = modifier;
        }
    }

    static final class Defaults {
        /**
         * A single ColorSpec, built when the class loads, is shared by every item.
         */
        static final ColorSpec colors = new ColorSpec(SizeModifiers.fillMaxWidth);
    }

    /** The read-only field's change handler: it takes no text. */
    static final class Latch1 implements Consumer {
        Latch1(int kind) {
        }

        @Override
        public Object invoke(Object text) {
            return Unit.INSTANCE;
        }
    }

    static final class ComposableLambdas {
        static ComposableLambda composableLambda(int key, Object block, Composer composer) {
            // tracked is passed as true and 54 as the changed value to rememberComposableLambda,
            // which keeps the lambda in the composer under the given key.
            return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
        }
    }

    /** The field's label: the description. */
    static final class ToolbarContent implements Function2<Composer, Integer, Unit> {
        final String text;

        /**
         * Only the text is kept; kind and marker are ignored.
         */
        ToolbarContent(String text, int kind, byte marker) {
            this.text = text;
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            // The text is drawn unless changed & 3 equals 2. For example, changed = 2 lets the
            // composer skip the text, while changed = 0 draws it.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                MaterialText.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /** The field's trailing arrow, turned up while the menu is open. */
    static final class SwitchContent implements Function2<Composer, Integer, Unit> {
        final boolean expanded;

        SwitchContent(int kind, boolean expanded) {
            this.expanded = expanded;
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // The default mask 2 leaves the second parameter, passed here as null, at its
                // default.
                ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(expanded, null, composer, 0, 2);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /** The menu's items: the item's own content. */
    static final class ClickAction implements Function3<ColumnScope, Composer, Integer, Unit> {
        final Function3 content;

        ClickAction(Function3 content, int kind) {
            this.content = content;
        }

        /**
         * The caller's scope, composer and changed flags pass unchanged to the wrapped content.
         */
        @Override
        @SuppressWarnings("unchecked")
        public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
            content.invoke(scope, composer, changed);
            return Unit.INSTANCE;
        }
    }

    /**
     * The read-only outlined text field (Material's OutlinedTextField: value, onValueChange, modifier,
     * enabled, readOnly, textStyle, label, leadingIcon, trailingIcon, ..., shape); the other
     * parameters keep their defaults.
     */
    static final class ButtonBar {
        @SuppressWarnings({"unchecked", "rawtypes"})
        static void show(String value, Consumer onValueChange, ColorSpec modifier, boolean enabled, boolean readOnly,
                Object textStyle, Function2 label, Function2 leadingIcon, Function2 trailingIcon, Object visualTransformation,
                Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
                Object interactionSource, Shape shape, Composer composer, int changed, int changed1, int defaults) {
            // Defaults: textStyle (5), placeholder (7), isError (10) to interactionSource (17), colors
            // (19), and the shape (18) where none is given.
            int mask = 1 << 5 | 1 << 7 | 0xff << 10 | 1 << 19 | (shape == null ? 1 << 18 : 0);
            OutlinedTextFieldKt.OutlinedTextField(value, (Function1) onValueChange, modifier.modifier, enabled, readOnly, null, label,
                    null, leadingIcon, trailingIcon, false, null, null, null, false, 0, 0, null, shape, null, composer, 0, 0,
                    mask);
        }
    }
}
