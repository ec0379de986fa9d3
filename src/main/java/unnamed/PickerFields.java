package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The bill editor's pickers: a dropdown field and a button that opens a picker. */
public final class PickerFields {
    private PickerFields() {
    }

    /** A read-only field showing {@code value} that opens the menu of {@code content}. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void dropdownField(String value, String label, boolean expanded, Function1 onExpandedChange,
            Function0 onDismiss, Modifier modifier, boolean enabled, Function2 leadingIcon, Function2 trailingIcon,
            Function3 content, Composer composer, int changed, int defaults) {
        BillEditParts.DropdownField(value, label, expanded, onExpandedChange, onDismiss, enabled, leadingIcon, content,
                composer, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void pickerButton(String text, Function0 onClick, Modifier modifier, boolean enabled,
            Function2 icon, Object colors, Object contentPadding, Composer composer, int changed, int defaults) {
        BillEditParts.PickerButton(text, onClick, modifier, enabled, icon, composer, 0);
    }
}
