/*
 * A key of a width and a colour; equality and hash use both.
 */
package unnamed;

public final class SizeKey {
    public final Float width;

    public PaintColor color;

    public SizeKey(Float f, PaintColor color) {
        this.width = f;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SizeKey) {
                SizeKey sizeKey = (SizeKey) obj;
                // Calls equals on the other key's width, so a null width there throws.
                if (!sizeKey.width.equals(this.width) || !RuntimeHelpers.areEqual(sizeKey.color, this.color)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // color is mutable and part of the hash, so changing it after the key goes into a hash
        // table can lose the entry; a null color throws here.
        return this.color.hashCode() + PathBuilderFactory.mixHash(0, (this.width.hashCode() * 31) + 0, 31);
    }
}
