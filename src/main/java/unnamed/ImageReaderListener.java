/*
 * Abstract base combining a Transformer, AutoCloseable and ImageReader image-available listener.
 */
package unnamed;

import android.media.ImageReader;

public abstract class ImageReaderListener implements Transformer, AutoCloseable, ImageReader.OnImageAvailableListener {}
