package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of a box, as the decompiled code types it. */
public final class BoxMeasurePolicy {
    public final MeasurePolicy policy;

    /**
     * Only holds the policy; nothing here checks it for null.
     */
    public BoxMeasurePolicy(MeasurePolicy policy) {
        this.policy = policy;
    }
}
