package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** Shows the dialog a {@link DialogState} describes; null shows none. */
public final class BillDialogs {
    private BillDialogs() {
    }

    public static void showDialog(DialogState dialog, Function0 onDismiss, Composer composer, int changed) {
        DialogContentKt.DialogContent(dialog, onDismiss, composer, 0);
    }
}
