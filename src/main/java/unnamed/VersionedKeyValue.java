/*
 * Protobuf-lite message on Tink's shaded runtime that carries an int version as field 1 and a
 * ByteString key value as field 2. A static default instance, made when the class loads, is used
 * to obtain builders, to parse and to supply the parser. The method i answers the runtime's
 * operation requests from that instance.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedKeyValue extends com.google.crypto.tink.shaded.protobuf.f implements KeyParamsView
{

    private static final VersionedKeyValue DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    /**
     * Volatile so the double-checked creation in i publishes a fully built parser to other
     * threads.
     */
    private static volatile Parser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private ByteString keyValue_;
    private int version_;

    static 
    {
        DEFAULT_INSTANCE = new VersionedKeyValue();
        com.google.crypto.tink.shaded.protobuf.f.v(VersionedKeyValue.class, DEFAULT_INSTANCE);
    }

    public VersionedKeyValue()
    {
        // A fresh instance reads back an empty ByteString and version 0.
        keyValue_ = ByteString.EMPTY;
    }

    public static Builder newBuilder()
    {
        Builder builder = (Builder)DEFAULT_INSTANCE.h();
        return builder;
    }

    public static VersionedKeyValue parseFrom(ByteString byteString, ParseRegistry registry)
        throws InvalidProtocolBufferException
    {
        return (VersionedKeyValue)com.google.crypto.tink.shaded.protobuf.f.s(DEFAULT_INSTANCE, byteString, registry);
    }

    public static Parser defaultParser()
    {
        return DEFAULT_INSTANCE.l();
    }

    public final void setKeyValue(ByteString byteString)
    {
        keyValue_ = byteString;
    }

    // Answers the message runtime's requests, selected by the operation's ordinal.
    @Override
    public final Object i(GeneratedMessageLite$MethodToInvoke method)
    {
        switch(method.ordinal())
        {
        case 0:
            return Byte.valueOf((byte)1);

        case 2:
            // Field names are listed in field-number order, version_ then keyValue_.
            Object[] fieldNames = {"version_", "keyValue_"};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);

        case 3:
            return new VersionedKeyValue();

        case 4:
            return new Builder(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;

        case 6:
            // Double-checked locking on the class: only a thread that still finds PARSER null
            // inside the lock creates it, so one parser is shared.
            Parser parser = PARSER;
            if(parser == null)
            {
                synchronized(VersionedKeyValue.class)
                {
                    parser = PARSER;
                    if(parser == null)
                    {
                        parser = new ParserImpl();
                        PARSER = parser;
                    }
                }
            }
            return parser;

        // Ordinals without a case, including 1, throw NullPointerException through throw null.
        default:
            throw null;
        }
    }

    public final ByteString getKeyValue()
    {
        return keyValue_;
    }

    public final int getVersion()
    {
        return version_;
    }

}
