/*
 * Supplies a fixed buffer size of 512 to its callers.
 */
package unnamed;

public abstract class BufferSizes {
    public static int getBufferSize() {
        return 512;
    }
}
