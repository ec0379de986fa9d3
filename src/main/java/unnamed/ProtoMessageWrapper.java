/*
 * Exposes a wrapped protobuf message through KeyParamsView; getProto returns the stored message
 * and clone returns cloneBuilder's result.
 */
package unnamed;

public final class ProtoMessageWrapper extends ProtoLiteBase implements KeyParamsView {
    public ProtoMessageWrapper(com.google.crypto.tink.shaded.protobuf.f fVar) {
        super(fVar);
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.f getProto() {
        return this.message;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }
}
