/*
 * Composable body that an activity sets as its content; each invoke renders LabelManagementScreen
 * for the stored activity.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.android.label.LabelManagementActivity;
import net.nortetra.cowspent.android.label.LabelManagementScreenKt;

/** The label screen's content, set by LabelManagementActivity. */
public final class LabelManagementContent implements Function2<Composer, Integer, Unit> {
    public final LabelManagementActivity activity;
    public final int kind;

    public LabelManagementContent(LabelManagementActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Passing 0 rather than the incoming changed value gives the screen no stability hints
        // from the caller, so it compares its own parameters to decide whether to skip.
        LabelManagementScreenKt.LabelManagementScreen(activity, composer, 0);
        return Unit.INSTANCE;
    }
}
