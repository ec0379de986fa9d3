/*
 * Reruns the new-project chip from its saved text, selection, click handler and original change
 * flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.android.project.create.NewProjectScreenKt;

/** Recomposes {@code SelectableChip} alone with the arguments it was called with. */
public final class SelectableChipUpdater implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final boolean selected;
    public final Function0 onClick;
    /**
     * These are the change flags of the first call; invoke reuses them instead of the flags
     * Compose passes.
     */
    public final int changed;

    public SelectableChipUpdater(String text, boolean selected, Function0 onClick, int changed) {
        this.text = text;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets the force bit, so stored flags of 6 become 7 and the chip recomposes
        // rather than being skipped.
        NewProjectScreenKt.SelectableChip(text, selected, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
