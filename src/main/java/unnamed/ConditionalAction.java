/*
 * Packs four small actions into one class, chosen by kind. Kinds 0 to 2 run a side effect on the
 * target only when condition is true and return Unit. Any other kind returns whether condition
 * holds or the target's progress fraction is above one half.
 */
package unnamed;

public final class ConditionalAction implements ActionCallback {
    public final int kind;
    public final boolean condition;
    public final Object target;

    public ConditionalAction(boolean condition, Object target, int kind) {
        this.kind = kind;
        this.condition = condition;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.condition) {
                    ((ActionCallback) this.target).invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (this.condition) {
                    EventFlow events = ((androidx.compose.foundation.text.input.internal.a) this.target).i();
                    if (events != null) {
                        ((kotlinx.coroutines.flow.o) events).r(Unit.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                if (this.condition) {
                    PendingCallback.dispatch((PendingCallback) this.target);
                }
                return Unit.INSTANCE;
            // With condition false, a fraction of 0.6 yields true and exactly 0.5 yields false,
            // because the comparison is strict.
            default:
                ProgressState progressState = (ProgressState) this.target;
                return Boolean.valueOf(this.condition || progressState.fraction.floatValue() > 0.5f);
        }
    }
}
