/*
 * Passes its message to the base class, returns the inherited message field from
 * getSerializedBytes, and answers clone with copyBuilder.
 */
package unnamed;

public final class SerializedBytesHolder extends ProtoLiteBase implements KeyParamsView {
    @Override
    public final Object clone() {
        return this.copyBuilder();
    }

    public SerializedBytesHolder(final com.google.crypto.tink.shaded.protobuf.f f) {
        super(f);
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.f getSerializedBytes() {
        return this.message;
    }
}
