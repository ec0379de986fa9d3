package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The outlined text field of the bill editor. R8 dropped arguments of the original, so the flags
 * do not fit these parameters and are not passed on.
 */
public final class OutlinedFields {
    private OutlinedFields() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void outlinedField(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, Object textStyle, Function2 label, Function2 leadingIcon, Function2 trailingIcon,
            Object placeholder, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean isError,
            int maxLines, int minLines, Object visualTransformation, Object interactionSource, Composer composer,
            int changed, int changed1, int defaults) {
        // Only the value, callback, modifier, enabled flag, the three slots and the keyboard
        // settings reach the field. The other arguments have no effect. A change-flag value of 0
        // makes the field compare every argument.
        BillEditParts.OutlinedField(value, onValueChange, modifier, enabled, label, leadingIcon, trailingIcon,
                keyboardOptions, keyboardActions, composer, 0);
    }

    /** The same field, where the enabled slot may be left at its default (bit 3 of the default mask). */
    public static void field(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, Object textStyle, Function2 label, Function2 leadingIcon, Function2 trailingIcon,
            Object placeholder, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean isError,
            int maxLines, int minLines, Object visualTransformation, Object interactionSource, Composer composer,
            int changed, int changed1, int defaults) {
        // Bit 3 (value 8) set means the caller gave no enabled value, so the field is enabled. For
        // example, defaults 8 with enabled false still passes true.
        outlinedField(value, onValueChange, modifier, (defaults & 8) != 0 || enabled, readOnly, textStyle, label, leadingIcon,
                trailingIcon, placeholder, keyboardOptions, keyboardActions, isError, maxLines, minLines, visualTransformation,
                interactionSource, composer, changed, changed1, defaults);
    }
}
