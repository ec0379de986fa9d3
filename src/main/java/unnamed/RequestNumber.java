/*
 * Immutable wrapper for a long request number, with value-based equality, hashing and a readable
 * string form.
 */
package unnamed;

public final class RequestNumber {
    public final long value;

    public RequestNumber(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Null and any other type are unequal, and equal values give equal hashes through
        // Long.hashCode.
        if (other instanceof RequestNumber) {
            long v1 = ((RequestNumber) other).value;
            if (value == v1 ) return true ;
            else return false;
        }
        else return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return "RequestNumber(value=" + value + ")";
    }
}
