/*
 * Wraps an int in a value type whose equality, hash and text form depend only on that int, and
 * keeps a shared list of instances for 0 through 6.
 */
package unnamed;

import java.util.List;

public final class AeMode {
    public final int value;

    public AeMode(int value) {
        this.value = value;
    }

    public static final List values = Lists.of(new AeMode[] {
            new AeMode(0),
            new AeMode(1),
            new AeMode(2),
            new AeMode(3),
            new AeMode(4),
            new AeMode(5),
            new AeMode(6)});

    @Override
    public boolean equals(Object o) {
        // Only value is compared, so a freshly built AeMode(3) equals the list entry for 3.
        return (o instanceof AeMode) && (value == ((AeMode) o).value);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return "AeMode(value=" + value + ")";
    }
}
