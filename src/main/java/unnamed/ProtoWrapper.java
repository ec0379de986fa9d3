/*
 * Wraps a shaded Tink protobuf message in a ProtoLiteBase. getMessage returns the inherited
 * message field, and clone returns the result of copyBuilder() rather than a copy of this object.
 */
package unnamed;

public final class ProtoWrapper extends ProtoLiteBase implements KeyParamsView {

    @Override
    public com.google.crypto.tink.shaded.protobuf.f getMessage() {
        return message;
    }

    @Override
    public Object clone() {
        return copyBuilder();
    }

    public ProtoWrapper(com.google.crypto.tink.shaded.protobuf.f base) {
        super(base);
    }
}
