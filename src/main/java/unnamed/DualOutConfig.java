/*
 * Immutable pair of two OutConfig values with value-based equality, hashing and a readable text
 * form.
 */
package unnamed;

public final class DualOutConfig {

    public final OutConfig primaryOutConfig;

    public final OutConfig secondaryOutConfig;

    public DualOutConfig(OutConfig outConfig, OutConfig outConfig2) {
        this.primaryOutConfig = outConfig;
        this.secondaryOutConfig = outConfig2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DualOutConfig) {
            DualOutConfig dualOutConfig = (DualOutConfig) obj;
            // Equal only when both parts match in position, so a pair with its parts swapped is
            // not equal.
            if (this.primaryOutConfig.equals(dualOutConfig.primaryOutConfig) && this.secondaryOutConfig.equals(dualOutConfig.secondaryOutConfig)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the primary hash with 1000003 before XOR-ing in the secondary, making the result
        // depend on order. Both fields must be non-null here and in equals.
        return this.secondaryOutConfig.hashCode() ^ ((this.primaryOutConfig.hashCode() ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.primaryOutConfig);
        String valueOf2 = String.valueOf(this.secondaryOutConfig);
        // The capacity is only a sizing hint. String.valueOf lets toString print null parts
        // without throwing.
        StringBuilder sb = new StringBuilder(valueOf.length() + 56 + valueOf2.length());
        sb.append("DualOutConfig{primaryOutConfig=");
        sb.append(valueOf);
        sb.append(", secondaryOutConfig=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }
}
