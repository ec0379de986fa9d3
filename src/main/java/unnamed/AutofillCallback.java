/*
 * Acts as a four-way callback on a text field semantics node, where the mode fixed at construction
 * picks what invoke does. Mode 0 applies an autofilled text value and marks the field as just
 * autofilled and highlighted. Mode 1 appends the current layout result to a caller's list. Mode 2
 * hands new text to applyText, and any other mode inserts text at the current selection. Each
 * branch reads or writes the owner's fieldState, and every branch returns a Boolean.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

public final class AutofillCallback implements Consumer {
    public final TextFieldSemanticsNode owner;
    public final int mode;

    /**
     * This constructor always selects mode 3, which invoke sends to the default
     * insert-at-selection branch.
     */
    public AutofillCallback(TextFieldSemanticsNode owner, StateSnapshot prevState) {
        this.mode = 3;
        this.owner = owner;
    }

    /**
     * A mode other than 0, 1 or 2 behaves exactly like 3.
     */
    public AutofillCallback(TextFieldSemanticsNode owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean handled;
        switch (this.mode) {
            case 0:
                CharSequence charSequence;
                AutofillInput input = (AutofillInput) obj;
                // Both the just-autofilled flag and the highlight are set to TRUE before the new
                // text is applied.
                MutableValueState justAutofilled = this.owner.fieldState.justAutofilled;
                Boolean bool = Boolean.TRUE;
                justAutofilled.setValue(bool);
                this.owner.fieldState.autofillHighlight.setValue(bool);
                TextFieldStateHolder fieldState = this.owner.fieldState;
                AutofillValue autofillValue = input.value;
                if (autofillValue.isText()) {
                    charSequence = autofillValue.getTextValue();
                } else {
                    charSequence = null;
                }
                charSequence.getClass();
                // applyText gets the owner's readOnly and enabled flags along with the text, and
                // this branch reports TRUE whatever it does.
                TextFieldSemanticsNode.applyText(fieldState, (String) charSequence, this.owner.readOnly, this.owner.enabled);
                return bool;
            case 1:
                List list = (List) obj;
                // When no layout exists yet the list is left untouched and FALSE is returned;
                // otherwise the proxy's inner result is appended, not the proxy itself.
                if (this.owner.fieldState.layoutResult() != null) {
                    LayoutResultProxy layoutResult = this.owner.fieldState.layoutResult();
                    layoutResult.getClass();
                    list.add(layoutResult.result);
                    handled = true;
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            case 2:
                // Only the plain text of the StyledText reaches applyText.
                TextFieldSemanticsNode.applyText(this.owner.fieldState, ((StyledText) obj).text, this.owner.readOnly, this.owner.enabled);
                return Boolean.TRUE;
            default:
                StyledText styledText = (StyledText) obj;
                // A read-only or disabled field rejects the insertion and returns FALSE without
                // touching any state.
                if (!this.owner.readOnly && this.owner.enabled) {
                    InputSession inputSession = this.owner.fieldState.inputSession;
                    // With an input session, the edit goes through the edit processor: it finishes
                    // any composition, then commits the text with argument 1. The resulting value
                    // goes to the session first and then to onValueChange.
                    if (inputSession != null) {
                        List operations = CollectionUtils2.listOf(new EditOperation[]{new FinishComposingOperation(), new CommitTextOperation(styledText, 1)});
                        TextFieldStateHolder currentState = this.owner.fieldState;
                        EditApplier editApplier = currentState.editProcessor;
                        ValueListener onValueChange = currentState.onValueChange;
                        EditValue newValue = editApplier.apply(operations);
                        inputSession.update(null, newValue);
                        onValueChange.invoke(newValue);
                    } else {
                        // Without a session the text is spliced in directly; the selection long
                        // holds start in its upper 32 bits and end in its lower 32.
                        EditValue editValue = this.owner.value;
                        CharSequence charSequence2 = editValue.styledText.text;
                        long selection = editValue.selection;
                        int marker = TextSpan.initMarker;
                        int start = (int) (selection >> 32);
                        int end = (int) (4294967295L & selection);
                        charSequence2.getClass();
                        styledText.getClass();
                        CharSequence built = null;
                        // Example: text "abcd", start 1, end 3 and inserted "XY" give "a" + "XY" +
                        // "d" = "aXYd".
                        if (end >= start) {
                            StringBuilder sb = new StringBuilder();
                            built = sb;
                            sb.append(charSequence2, 0, start);
                            sb.append(styledText);
                            sb.append(charSequence2, end, charSequence2.length());
                        } else {
                            // A reversed selection goes to Requirements.fail with both indices in
                            // the message.
                            Requirements.fail(StringJoins.joinInts("End index (", end, ") is less than start index (", start, ")."));
                        }
                        String string = built.toString();
                        // The cursor collapses to just after the inserted text, so in the example
                        // start 1 plus length 2 puts both ends at 3.
                        int newStart = (int) (this.owner.value.selection >> 32);
                        int length = styledText.text.length() + newStart;
                        long cursor = ListUtils.packRange(length, length);
                        this.owner.fieldState.onValueChange.invoke(new EditValue(4, cursor, string));
                    }
                } else {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
        }
    }
}
