package unnamed;

import java.security.GeneralSecurityException;

/**
 * A single primitive instantiation routine.
 */
public interface PrimitiveFactory {

    /**
     * Builds a primitive from the given key and reports failure as GeneralSecurityException.
     */
    Object createPrimitive(SizeUtils key) throws GeneralSecurityException;
}
