/*
 * Builds keys whose output prefix follows their variant. NO_PREFIX keys carry no id and an empty
 * prefix, while TINK keys carry an id from which the prefix is derived. create enforces that
 * pairing; the getters only return the stored values.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class VariantIdKey extends PrefixedKey {
    public final VariantParameters parameters;
    public final PrefixBytes prefix;
    public final Integer idRequirement;

    /**
     * Stores the values as given, without the variant checks, so callers that bypass create must
     * keep prefix and id consistent themselves.
     */
    public VariantIdKey(VariantParameters parameters, PrefixBytes prefix, Integer idRequirement) {
        this.parameters = parameters;
        this.prefix = prefix;
        this.idRequirement = idRequirement;
    }

    public static VariantIdKey create(VariantParameters parameters, Integer idRequirement) throws GeneralSecurityException {
        KeyVariant variant = parameters.variant;
        PrefixBytes prefix;
        if (variant == KeyVariant.NO_PREFIX) {
            if (idRequirement != null) {
                ErrorHelper.fail("For given Variant NO_PREFIX the value of idRequirement must be null");
                return null;
            }
            prefix = PrefixFactory.EMPTY;
        } else {
            // Any variant other than the two handled ones ends in a GeneralSecurityException that
            // names it.
            if (variant != KeyVariant.TINK) {
                throw new GeneralSecurityException("Unknown Variant: " + variant);
            }
            if (idRequirement == null) {
                ErrorHelper.fail("For given Variant TINK the value of idRequirement must be non-null");
                return null;
            }
            // The prefix comes from the id, so the id must be known here.
            prefix = PrefixFactory.forId(idRequirement);
        }
        return new VariantIdKey(parameters, prefix, idRequirement);
    }

    @Override
    public final PrefixBytes getOutputPrefix() {
        return this.prefix;
    }

    @Override
    public final Integer getIdRequirement() {
        return this.idRequirement;
    }

    @Override
    public final KeyParameterSet getParameters() {
        return this.parameters;
    }
}
