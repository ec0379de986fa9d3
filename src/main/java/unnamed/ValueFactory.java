package unnamed;

/**
 * Builds request entries whose shape depends on the kind fixed at construction.
 */
public final class ValueFactory extends ProjectStateSource {
    public final int kind;

    public ValueFactory(int i, ActionCallback actionCallback) {
        super(actionCallback);
        this.kind = i;
    }

    @Override
    public final ValueEntry buildRequest(Object key) {
        // Kind 0 carries the shared policy and may be overridden; other kinds are fixed.
        switch (this.kind) {
            case 0:
                // A null key is flagged through the third argument in both branches.
                return new ValueEntry(this, key, key == null, JobKey.DEFAULT_POLICY, null, true);
            default:
                return new ValueEntry(this, key, key == null, null, null, false);
        }
    }
}
