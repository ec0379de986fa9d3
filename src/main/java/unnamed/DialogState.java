/*
 * Immutable description of a dialog: its texts, an optional icon, list items and the callbacks for
 * its buttons and item picks. The shorter constructor leaves icon, neutral text and the neutral
 * callback null, lets bit flags null out chosen arguments, and then delegates to the full one.
 * equals, hashCode and toString cover the same fields, plus an itemIcons entry that has no field
 * and prints as null.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogState {
    public final String message;
    public final String negativeText;
    public final String neutralText;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Function0 onNeutral;
    public final Function1 onItemSelected;
    public final String positiveText;
    public final String title;
    public final IconSpec icon;
    public final List items;

    // bits in n mark arguments that were left out and default to null
    public DialogState(final String title, final String message, final List items, final String positiveText, final String negativeText, final Function0 onConfirm, final Function0 onCancel, final Function1 onItemSelected, final int n) {
        // Bit 0x8 clears items, 0x200 clears onCancel and 0x800 clears onItemSelected; other bits
        // change nothing here. For example, n = 0x208 passes items and onCancel as null even if
        // they were given.
        this(title, message, null, (n & 0x8) != 0x0 ? null : items, positiveText, negativeText, null, onConfirm, (n & 0x200) != 0x0 ? null : onCancel, null, (n & 0x800) != 0x0 ? null : onItemSelected);
    }

    /**
     * Stores every argument as given, nulls included; no argument is checked.
     */
    public DialogState(final String title, final String message, final IconSpec icon, final List items, final String positiveText, final String negativeText, final String neutralText, final Function0 onConfirm, final Function0 onCancel, final Function0 onNeutral, final Function1 onItemSelected) {
        super();
        this.title = title;
        this.message = message;
        this.icon = icon;
        this.items = items;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.neutralText = neutralText;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onNeutral = onNeutral;
        this.onItemSelected = onItemSelected;
    }

    /**
     * Every field is compared, callbacks included, using each callback's own equals. Two dialogs
     * are therefore equal only with the very same callback objects, unless those objects override
     * equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DialogState)) {
            return false;
        }
        final DialogState dialogState = (DialogState)o;
        // Intrinsics.areEqual is used so null fields compare equal to null.
        return Intrinsics.areEqual(this.title, dialogState.title) && Intrinsics.areEqual(this.message, dialogState.message) && Intrinsics.areEqual(this.icon, dialogState.icon) && Intrinsics.areEqual(this.items, dialogState.items) && Intrinsics.areEqual(this.positiveText, dialogState.positiveText) && Intrinsics.areEqual(this.negativeText, dialogState.negativeText) && Intrinsics.areEqual(this.neutralText, dialogState.neutralText) && Intrinsics.areEqual(this.onConfirm, dialogState.onConfirm) && Intrinsics.areEqual(this.onCancel, dialogState.onCancel) && Intrinsics.areEqual(this.onNeutral, dialogState.onNeutral) && Intrinsics.areEqual(this.onItemSelected, dialogState.onItemSelected);
    }

    @Override
    public int hashCode() {
        // A 31-based hash over the fields in the full constructor's order, with null counting as
        // 0; a dialog whose fields are all null hashes to 0.
        int result = (this.title == null ? 0 : this.title.hashCode()) * 31;
        result = (result + (this.message == null ? 0 : this.message.hashCode())) * 31;
        result = (result + (this.icon == null ? 0 : this.icon.hashCode())) * 31;
        // the extra factor of 31 stands for the always-null itemIcons component
        result = (result + (this.items == null ? 0 : this.items.hashCode())) * 961;
        result = (result + (this.positiveText == null ? 0 : this.positiveText.hashCode())) * 31;
        result = (result + (this.negativeText == null ? 0 : this.negativeText.hashCode())) * 31;
        result = (result + (this.neutralText == null ? 0 : this.neutralText.hashCode())) * 31;
        result = (result + (this.onConfirm == null ? 0 : this.onConfirm.hashCode())) * 31;
        result = (result + (this.onCancel == null ? 0 : this.onCancel.hashCode())) * 31;
        result = (result + (this.onNeutral == null ? 0 : this.onNeutral.hashCode())) * 31;
        // The last field is added without a final multiply; for example, if only onItemSelected is
        // set, the hash is exactly its own hash.
        return result + (this.onItemSelected == null ? 0 : this.onItemSelected.hashCode());
    }

    @Override
    public String toString() {
        // Writes each field as name=value, in the order hashCode uses.
        final StringBuilder sb = new StringBuilder();
        sb.append("DialogState(title=");
        sb.append(this.title);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", itemIcons=");
        // Always null, matching the hashCode slot that has no field.
        sb.append((Object) null);
        sb.append(", positiveText=");
        sb.append(this.positiveText);
        sb.append(", negativeText=");
        sb.append(this.negativeText);
        sb.append(", neutralText=");
        sb.append(this.neutralText);
        sb.append(", onConfirm=");
        sb.append(this.onConfirm);
        sb.append(", onCancel=");
        sb.append(this.onCancel);
        sb.append(", onNeutral=");
        sb.append(this.onNeutral);
        sb.append(", onItemSelected=");
        sb.append(this.onItemSelected);
        sb.append(")");
        return sb.toString();
    }
}
