/*
 * Adapts calls that carry a defaults bitmask into direct calls on BillEditParts and into a
 * SettingItemContent. A set bit in defaults makes the matching parameter take its default value,
 * and a null modifier also falls back to Modifier.Companion. The incoming changed and defaults
 * values are not passed on: both BillEditParts calls receive zeros instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The bill editor's pickers: a dropdown field and a button that opens a picker. */
public final class PickerFields {
    private PickerFields() {
    }

    /**
     * A read-only field showing {@code value} that opens the menu of {@code content}; the default mask
     * leaves out the modifier (bit 5), enabled (6, then true) and the shape (8).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void dropdownField(String value, String label, boolean expanded, Function1 onExpandedChange,
            Function0 onDismiss, Modifier modifier, boolean enabled, Function2 leadingIcon, Shape shape,
            Function3 content, Composer composer, int changed, int defaults) {
        // Example: defaults 0x60 gives enabled true and Modifier.Companion whatever was passed,
        // while the shape is kept unless 0x100 is also set.
        BillEditParts.DropdownField(value, label, expanded, onExpandedChange, onDismiss, (defaults & 0x40) != 0 || enabled,
                leadingIcon, (defaults & 0x20) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 0x100) != 0 ? null : shape, content, composer, 0, 0);
    }

    /**
     * The content of the drop-down box: the first commit's field and menu. The composable lambdas
     * come from Kotlin as objects; Kotlin's cast to a function type checks their arity, which a
     * ComposableLambda does not report as 3.
     */
    @SuppressWarnings("rawtypes")
    public static SettingItemContent fieldAndMenu(String value, boolean enabled, Object leadingIcon, Shape shape,
            boolean expanded, Function0 onDismiss, String label, Object content) {
        // Both casts run at construction, so an object that is not a Function2 or a Function3
        // throws ClassCastException here.
        return new SettingItemContent(value, enabled, (Function2) leadingIcon, shape, expanded, onDismiss, label,
                (Function3) content);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void pickerButton(String text, Function0 onClick, Modifier modifier, boolean enabled,
            Function2 icon, Object colors, Object contentPadding, Composer composer, int changed, int defaults) {
        // Example: defaults 0xC gives Modifier.Companion and enabled true. The icon is passed
        // through unchanged.
        BillEditParts.PickerButton(text, onClick, (defaults & 0x4) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 0x8) != 0 || enabled, icon, composer, 0);
    }
}
