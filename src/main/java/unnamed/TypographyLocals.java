/*
 * Exposes two composition locals from which composables read the current typography, one for
 * Material and one for Material 3, each fetched once from the library when the class loads.
 */
package unnamed;

import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The Material typography composition local. */
public final class TypographyLocals {
    public static final ProvidableCompositionLocal<Typography> LOCAL_TYPOGRAPHY = TypographyKt.getLocalTypography();

    private TypographyLocals() {
    }

    /** The Material 3 typography. */
    public static final ProvidableCompositionLocal local = androidx.compose.material3.TypographyKt.getLocalTypography();
}
