package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.android.project.create.NewProjectScreenKt;

/**
 * Recomposes {@code StyledLabel} alone with the arguments it was called with (the body of
 * SwitchLambda case 23, which stays out of the build).
 */
public final class StyledLabelUpdater implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final ComposableLambda content;
    public final int changed;

    public StyledLabelUpdater(String text, ComposableLambda content, int changed) {
        this.text = text;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        NewProjectScreenKt.StyledLabel(text, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
