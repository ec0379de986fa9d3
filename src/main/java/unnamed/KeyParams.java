/*
 * Protobuf-lite message with two int fields, version (field 1) and key size (field 2), built on
 * Tink's shaded protobuf runtime. A single default instance, handed to the base class in the
 * static initializer, is the prototype for builders, parsing and message info. The runtime reaches
 * this class through i, which answers each method request by its ordinal.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyParams extends com.google.crypto.tink.shaded.protobuf.f implements KeyParamsView {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static volatile ProtoParser PARSER;
    private static final KeyParams DEFAULT_INSTANCE = new KeyParams();
    private int keySize_;
    private int version_;

    static {
        com.google.crypto.tink.shaded.protobuf.f.v(KeyParams.class, DEFAULT_INSTANCE);
    }

    public static KeyParams defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyParamsBuilder newBuilder() {
        return (KeyParamsBuilder) DEFAULT_INSTANCE.h();
    }

    public static KeyParams parseFrom(ByteString byteString, ProtoExtensionRegistry registry) throws InvalidProtocolBufferException {
        return (KeyParams) com.google.crypto.tink.shaded.protobuf.f.s(DEFAULT_INSTANCE, byteString, registry);
    }

    public final void setKeySize(int keySize) {
        this.keySize_ = keySize;
    }

    @Override // com.google.crypto.tink.shaded.protobuf.f
    public final Object i(GeneratedMessageLite$MethodToInvoke method) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke: 0 memoized initialization, 2
        // message info, 3 a new mutable instance, 4 a builder, 5 the default instance, 6 the
        // parser.
        switch ((short) (method.ordinal() & 65535)) {
            case 0:
                // Returning 1 reports the message as always initialized.
                return (byte) 1;
            case 1:
            default:
                // Ordinal 1 and any unknown ordinal end in a NullPointerException raised by throw
                // null.
                throw null;
            case 2:
                // Field names are listed in field-number order, version_ before keySize_.
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keySize_"});
            case 3:
                return new KeyParams();
            case 4:
                return new KeyParamsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile field lets the unlocked read see a
                // fully built parser, and the second read under the lock stops two threads from
                // each creating one.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultProtoParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public final int getVersion() {
        return this.version_;
    }
}
