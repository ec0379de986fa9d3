/*
 * Builds an AEAD object over ChaCha stream ciphers: the constructor first stops unless the
 * compatibility check for non-FIPS algorithms passes, then makes two ciphers from the same key,
 * mode 1 into cipher and mode 0 into auxCipher.
 */
package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil$AlgorithmFipsCompatibility;

public final class ChaCha20Poly1305Factory extends AeadBase {
    public final int variant;

    public ChaCha20Poly1305Factory(int type, byte[] keyBytes) {
        variant = type;
        super();
        if (!TinkFipsUtil$AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
            Checks.unsupported("Can not use ChaCha20Poly1305 in FIPS-mode.");
            throw null;
        }
        cipher = newCipher(1, keyBytes);
        auxCipher = newCipher(0, keyBytes);
    }

    @Override
    public final KeyStreamCipher newCipher(int mode, byte[] keyBytes) {
        // Variant 0 passes 0 as the third ChaChaCipher argument; any other variant passes 1.
        switch (variant) {
            case 0:
                return new ChaChaCipher(keyBytes, mode, 0);
            default:
                return new ChaChaCipher(keyBytes, mode, 1);
        }
    }
}
