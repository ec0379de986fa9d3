package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** Shows the dialog a {@link DialogState} describes (a choice where it lists items); null shows none. */
public final class BillDialogs {
    private BillDialogs() {
    }

    public static void showDialog(DialogState dialog, Function0 onDismiss, Composer composer, int changed) {
        BillEditParts.BillDialog(dialog, onDismiss, composer, 0);
    }
}
