/*
 * Caches Compose's bold, medium and normal font weights as static fields, read once when the class
 * loads.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Font weights. */
public final class FontDefaults {
    public static final FontWeight bold = FontWeight.Companion.getBold();
    public static final FontWeight medium = FontWeight.Companion.getMedium();
    public static final FontWeight normal = FontWeight.Companion.getNormal();

    private FontDefaults() {
    }
}
