/*
 * Shared protobuf helpers: a UTF-8 charset, one shared empty byte array, a null check that throws
 * with a message, and a hash for long values.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoUtil {
    public static final byte[] EMPTY_BYTES;
    public static final Charset UTF_8;

    static {
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        byte[] emptyBytes = new byte[0];
        EMPTY_BYTES = emptyBytes;
        ByteBuffer.wrap(emptyBytes);
        com.google.crypto.tink.shaded.protobuf.b decoder = new com.google.crypto.tink.shaded.protobuf.b(emptyBytes, 0, 0, false);
        // If the decoder built over the empty array rejects this call, class loading fails with
        // IllegalArgumentException.
        try {
            decoder.p(0);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj != null) {
            return;
        }
        NullChecks.throwNullPointer(str);
    }

    public static int hashLong(long j) {
        // Folds the high 32 bits into the low ones, as Long.hashCode does: 1L << 32 hashes to 1
        // and -1L to 0.
        return (int) (j ^ (j >>> 32));
    }
}
