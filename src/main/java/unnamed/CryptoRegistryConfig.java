/*
 * Static Tink setup for the AES-CTR-HMAC AEAD key type. It builds a key manager wrapper over
 * DisplayConfig and AesCtrHmacKey with a serializer factory, registers the type and creates its
 * key type entry. It also holds a key manager registry, a default config factory and a FIPS
 * compatibility marker. Java runs these initializers in textual order during class initialization.
 */
package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil$AlgorithmFipsCompatibility;
import com.google.crypto.tink.proto.KeyData$KeyMaterialType;

public abstract class CryptoRegistryConfig {
    public static final KeyManagerWrapper cryptoRegistry = new KeyManagerWrapper(
            DisplayConfig.class, AesCtrHmacKey.class, new ProtoSerializerFactory(21));

    public static final KeyTypeEntry aesCtrHmacKeyType;

    static {
        // Registration.register() runs after cryptoRegistry has been created but before the key
        // type entry and the fields declared below this block.
        Registration.register();

        aesCtrHmacKeyType = new KeyTypeEntry("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey",
                AesCtrHmacKey.class,
                KeyData$KeyMaterialType.SYMMETRIC);

    }

    public static final KeyManagerRegistryImpl keyManagerRegistry = new KeyManagerRegistryImpl();
    public static final DefaultConfigFactory defaultConfigFactory = new DefaultConfigFactory(1);
    /**
     * In Tink, this marker means the algorithm is allowed in FIPS mode only when BoringCrypto is
     * available.
     */
    public static final TinkFipsUtil$AlgorithmFipsCompatibility fipsCompatibility = TinkFipsUtil$AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO;
}
