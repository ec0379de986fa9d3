package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A dialog's dismiss request as the first commit runs it: {@link ChainedCallbackAction} kind 1, the
 * state's onCancel (when it has one), then the dismiss action. Kotlin code of this package sees
 * ActionCallback as ActionDispatcher.kt's private alias, so it builds the action here.
 */
public final class DialogDismiss {
    private DialogDismiss() {
    }

    public static Function0<Object> of(DialogState state, Function0<?> onDismiss) {
        // onDismiss::invoke adapts any Function0 to the callback type that ChainedCallbackAction
        // takes.
        return new ChainedCallbackAction(state, onDismiss::invoke, 1);
    }
}
