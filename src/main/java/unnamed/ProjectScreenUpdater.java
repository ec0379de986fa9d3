/*
 * A restart callback for NewProjectScreen. It keeps the model, five callbacks and the caller's
 * changed bits. When Compose invokes it with a Composer, it calls the screen again with them and
 * forces the call to run.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.android.project.create.NewProjectScreenKt;

/** Recomposes {@code NewProjectScreen} alone with the arguments it was called with. */
public final class ProjectScreenUpdater implements Function2<Composer, Integer, Unit> {
    /**
     * The model object is shared with the screen, so the rerun sees any state written since the
     * first call.
     */
    public final NewProjectModel state;
    public final Function0 onDismiss;
    public final Function0 onSave;
    public final Function0 onTypeSelected;
    public final Function0 onNavigateUp;
    public final Function0 onCreate;
    /**
     * The caller's changed bits, which are reused in place of the Integer that invoke receives.
     */
    public final int changed;

    public ProjectScreenUpdater(NewProjectModel state, Function0 onDismiss, Function0 onSave, Function0 onTypeSelected,
            Function0 onNavigateUp, Function0 onCreate, int changed) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.onTypeSelected = onTypeSelected;
        this.onNavigateUp = onNavigateUp;
        this.onCreate = onCreate;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Argument order must match NewProjectScreen's parameters exactly: all five are Function0,
        // so swapped callbacks would still compile.
        NewProjectScreenKt.NewProjectScreen(state, onDismiss, onSave, onTypeSelected, onNavigateUp, onCreate, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
