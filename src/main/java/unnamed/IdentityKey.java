package unnamed;

/**
 * Wraps a value and compares by reference identity.
 */
public final class IdentityKey {
    public final Object value;

    public IdentityKey(Object value) {
        this.value = value;
    }

    /**
     * Equal only when both wrap the very same instance.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IdentityKey)) {
            return false;
        }
        final IdentityKey that = (IdentityKey) other;
        return this.value == that.value;
    }

    @Override
    public final int hashCode() {
        // Uses the wrapped value's own hashCode while equals uses identity; the hash stays
        // consistent with equals, and a null value throws here.
        int h = value.hashCode();
        return h ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return "Identifier{" +
                "value=" + value +
                '}';
    }
}
