/*
 * Wraps an action so that, when it is invoked, one optional callback read from the owning dialog
 * state runs first and the wrapped action runs second. The kind field picks the callback: 0 uses
 * onConfirm, 1 uses onCancel, and any other value uses onNeutral. Each path returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChainedCallbackAction implements ActionCallback {
    public final DialogState owner;
    public final ActionCallback action;
    public final int kind;


    public ChainedCallbackAction(DialogState owner, ActionCallback action, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.action = action;
    }


    @Override // unnamed.ActionCallback
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ActionCallback action = this.action;
        DialogState owner = this.owner;
        // The callback is read from the owner at call time, not at construction, so a callback
        // assigned after this object was built is still used. A null callback is skipped, but the
        // wrapped action runs in every branch.
        switch (kind) {
            case 0:
                Function0 confirmCallback = owner.onConfirm;
                if (confirmCallback != null) {
                    confirmCallback.invoke();
                }
                action.invoke();
                return unit;
            case 1:
                Function0 cancelCallback = owner.onCancel;
                if (cancelCallback != null) {
                    cancelCallback.invoke();
                }
                action.invoke();
                return unit;

            default:
                Function0 neutralCallback = owner.onNeutral;
                if (neutralCallback != null) {
                    neutralCallback.invoke();
                }
                action.invoke();
                return unit;

        }
    }
}
