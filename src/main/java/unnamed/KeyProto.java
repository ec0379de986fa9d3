/*
 * A protobuf-lite message holding an int version (field 1), a key value byte string (field 2) and
 * a nested KeyParams (field 3). Presence of params is tracked in bit 1 of bitField0_, which
 * setParams sets, and getParams substitutes the KeyParams default instance while none is stored.
 * i() answers GeneratedMessageLite's operation requests for schema, new instances, builders, the
 * default instance and the parser.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyProto extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite implements KeyParamsView {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final KeyProto DEFAULT_INSTANCE = new KeyProto();
    /**
     * Bit 1 records that params_ has been set.
     */
    private int bitField0_;
    private KeyParams params_;
    private int version_;
    private ByteString keyValue_ = ByteString.EMPTY;

    static {
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(KeyProto.class, DEFAULT_INSTANCE);
    }

    public static KeyProtoBuilder newBuilder() {
        return (KeyProtoBuilder) DEFAULT_INSTANCE.h();
    }

    public static KeyProto parseFrom(ByteString data, ProtoRegistry extensionRegistry)
            throws InvalidProtocolBufferException {
        return (KeyProto) com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.l();
    }

    public final int getVersion() {
        return this.version_;
    }

    public final void setKeyValue(ByteString keyValue) {
        this.keyValue_ = keyValue;
    }

    public final void setParams(KeyParams params) {
        this.params_ = params;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object i(GeneratedMessageLite$MethodToInvoke method) {
        // Ordinal 0 returns 1 as the memoized initialized flag, 2 the schema info, 3 a new
        // message, 4 a builder, 5 the default instance and 6 the lazily created parser; other
        // ordinals reach throw null.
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
                                // PARSER is volatile and checked again under the class lock, so
                                // racing first requests share one InstanceParser.
                                synchronized (KeyProto.class) {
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
                    return new KeyProtoBuilder(DEFAULT_INSTANCE);
                }
                return new KeyProto();
            }
            // The names must match the private fields, which the runtime looks up by name;
            // bitField0_ carries the presence bit for params_.
            Object[] fieldNames = new Object[]{"bitField0_", "version_", "keyValue_", "params_"};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fieldNames);
        }
        return (byte) 1;
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final KeyParams getParams() {
        // A missing params field reads as the default KeyParams, so callers get a non-null value
        // when none was set.
        KeyParams defaultInstance = this.params_;
        return defaultInstance == null ? KeyParams.defaultInstance() : defaultInstance;
    }
}
