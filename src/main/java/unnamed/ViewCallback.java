/*
 * One callback for a text field controller's actions, picked by type: 0 and 4 activate through
 * IconStore and return NoResult.INSTANCE, 1 to 3 copy, cut and paste, 5 selects all, 6 runs the
 * keyboard action for the field's IME action, and any other type focuses the field or shows its
 * keyboard; all but 0 and 4 return Boolean.TRUE.
 */
package unnamed;

public final class ViewCallback implements Callback0 {

    public final int type;
    public final TextFieldController owner;

    public ViewCallback(TextFieldController owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                IconStore.activate(this.owner);
                return NoResult.INSTANCE;
            case 1:
                this.owner.selectionManager.copy(true);
                return Boolean.TRUE;
            case 2:
                this.owner.selectionManager.cut(true);
                return Boolean.TRUE;
            case 3:
                this.owner.selectionManager.paste();
                return Boolean.TRUE;
            case 4:
                IconStore.activate(this.owner);
                return NoResult.INSTANCE;
            case 5:
                this.owner.selectionManager.selectAll();
                return Boolean.TRUE;
            case 6:
                TextFieldController controller = this.owner;
                KeyboardActionRunner keyboardActions = controller.fieldState.keyboardActions;
                int action = controller.imeOptions.action;
                keyboardActions.target.handler.perform(action);
                return Boolean.TRUE;
            default:
                TextFieldState fieldState = this.owner.fieldState;
                FocusHandle focusTarget = this.owner.focusTarget;
                boolean readOnly = this.owner.readOnly;
                // Without focus only focus is requested; with focus the keyboard is shown only for
                // an editable field with an input session, otherwise nothing happens.
                if (!fieldState.hasFocus()) {
                    FocusHandle.request(focusTarget);
                } else if (!readOnly) {
                    InputSession session = fieldState.inputSession;
                    if (session != null) {
                        ((KeyboardSession) session).show();
                    }
                }
                return Boolean.TRUE;
        }
    }
}
