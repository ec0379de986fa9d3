package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Material {@code OutlinedTextField(String, ...)} as the decompiled code calls it. R8 dropped three
 * parameters that every call left at their defaults (label, isError, interactionSource), so a call has
 * 17 arguments: after the text style come the placeholder and the leading icon. The ints keep the
 * layout of the real 20-parameter function and already mark the dropped slots as defaults.
 */
public final class TextInputs {
    /**
     * The private constructor keeps this a holder of static calls only.
     */
    private TextInputs() {
    }

    /**
     * The parameters follow the callee's order. The placeholder and the leading icon are both
     * Function2, so swapping them still compiles but puts each in the other's slot.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon,
            VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            boolean singleLine, int maxLines, int minLines, Shape shape, TextFieldColors colors, Composer composer,
            int changed, int changed1, int defaults) {
        // Setting the three bits with OR changes nothing when the caller's mask already has them.
        // Every other bit and both changed ints pass through as given.
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, null, placeholder,
                leadingIcon, trailingIcon, false, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, null, shape, colors, composer, changed, changed1, defaults | (1 << 6) | (1 << 10) | (1 << 17));
    }
}
