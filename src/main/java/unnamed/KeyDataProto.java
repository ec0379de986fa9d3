/*
 * A protobuf-lite message with an int version (field 1) and a key value byte string (field 3),
 * built on the library's GeneratedMessageLite. The static block registers the default instance,
 * which serves as the template for parsing and builders. i() answers the runtime's per-operation
 * requests for schema info, new instances, builders, the default instance and the shared parser.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyDataProto extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite implements KeyParamsView {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final KeyDataProto DEFAULT_INSTANCE = new KeyDataProto();
    private int version_;
    /**
     * Starts as ByteString.EMPTY, so a fresh message returns an empty value rather than null.
     */
    private ByteString keyValue_ = ByteString.EMPTY;

    static {
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(KeyDataProto.class, DEFAULT_INSTANCE);
    }

    public static KeyDataProtoBuilder newBuilder() {
        return (KeyDataProtoBuilder) DEFAULT_INSTANCE.h();
    }

    public static KeyDataProto parseFrom(ByteString data, ProtoRegistry extensionRegistry)
            throws InvalidProtocolBufferException {
        return (KeyDataProto) com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.l();
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final void setKeyValue(ByteString keyValue) {
        this.keyValue_ = keyValue;
    }

    @Override
    public final Object i(GeneratedMessageLite$MethodToInvoke method) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke: 0 returns the memoized initialized
        // byte 1, 2 the schema info, 3 a new empty message, 4 a builder, 5 the default instance
        // and 6 the parser. Any other ordinal, including 1, reaches throw null, which raises
        // NullPointerException.
        int ordinal = method.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            }
                            MessageParser parser = PARSER;
                            if (parser == null) {
                                // Double-checked locking: the volatile PARSER is read again under
                                // the class lock, so concurrent first requests end up sharing a
                                // single InstanceParser.
                                synchronized (KeyDataProto.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new InstanceParser();
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new KeyDataProtoBuilder(DEFAULT_INSTANCE);
                }
                return new KeyDataProto();
            }
            // The names must match the private fields, which the lite runtime resolves by name.
            Object[] fieldNames = new Object[]{"version_", "keyValue_"};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fieldNames);
        }
        return (byte) 1;
    }
}
