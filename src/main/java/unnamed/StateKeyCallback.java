package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/**
 * The settings screen's effect keyed on the night mode (kind 29): the host's theme follows the
 * saved value through the night mode callback, so there is nothing to undo when the key changes.
 */
public final class StateKeyCallback implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final MutableState state;

    public StateKeyCallback(MutableState state, int kind) {
        this.state = state;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        // Empty dispose step: leaving the composition or changing the key undoes nothing.
        return () -> {
        };
    }
}
