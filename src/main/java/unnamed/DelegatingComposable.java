/*
 * Composable function object whose body is picked by mode; mode 0 remembers a DispatchingTask
 * built from a Consumer and a snapshot list, then passes it to an androidx.compose.material call
 * along with a flag telling whether the list has entries.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;

public final class DelegatingComposable implements ComposableFunction2 {
    public final Object extra;
    public final int mode;
    public final Object receiver;

    public DelegatingComposable(int mode, Object receiver, Object extra) {
        this.mode = mode;
        this.receiver = receiver;
        this.extra = extra;
    }

    public DelegatingComposable(int kind, int mode, Object receiver, Object extra) {
        this.mode = mode;
        this.receiver = receiver;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int mode = this.mode;
        Unit result = Unit.INSTANCE;
        Object p1 = this.extra;
        Object p0 = this.receiver;
        switch (mode) {
            case 0:
                Consumer consumer = (Consumer) p0;
                SnapshotStateList list = (SnapshotStateList) p1;
                Composer composer_ = (Composer) composer;
                int flags_ = (Integer) flags;
                // The low bits of flags come from the caller; when this check fails, the whole
                // group is skipped and its previous output is kept.
                if (ComposeJava.shouldExecute(composer_, flags_ & 1, (flags_ & 3) != 2)) {
                    boolean key = composer_.changed(consumer);
                    // Non-short-circuit | makes both changed() calls run every time, so the
                    // composer's recorded slots stay in the same order across recompositions.
                    boolean value = key | composer_.changed(list);
                    Object value_ = composer_.rememberedValue();
                    // The task is rebuilt only when the consumer or list changed or nothing was
                    // remembered yet; otherwise the stored instance is reused.
                    if (value || value_ == EmptyMarker.INSTANCE) {
                        value_ = new DispatchingTask(9, consumer, list);
                        composer_.updateRememberedValue(value_);
                    }
                    // The second argument is true only when the list has at least one entry.
                    androidx.compose.material.b.h((ActionCallback) value_, !list.isEmpty(), null, ScreenDefaults.Content, composer_, 805306368, 506);
                } else {
                    composer_.skipToGroupEnd();
                }
                break;
            default:
                // The other modes are library branches, kept in DelegatingComposable.2.java (not built).
                throw new IllegalArgumentException("no DelegatingComposable body " + mode);
        }
        return result;
    }
}
