/*
 * Holds a named binary payload with its MIME type, optional child parts, image dimensions and
 * rotation. It also carries mutable low, high and tag slots that callers set after construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MultipartData {

    public final byte[] data;
    public final String name;
    public final List parts;
    public final String mimeType;
    public final int width;
    public final int height;
    public final int rotation;
    public Integer low;
    public Integer high;
    public Object tag;

    /**
     * Parameters take height before width.
     */
    public MultipartData(byte[] data, String name, ArrayList parts, String mimeType, int height, int width, int rotation) {
        this.data = data;
        this.name = name;
        this.parts = parts;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public MultipartData(String name, String mimeType, byte[] data) {
        // The short form has no parts, dimensions of -1 and rotation 0.
        this(data, name, null, mimeType, -1, -1, 0);
    }
}
