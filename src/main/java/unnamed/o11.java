package unnamed;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

/** ImageVector.Builder's path step under the minified name the decompiled icons call: adds a path of nodes filled with fill. */
public final class o11 {
    private o11() {
    }

    /**
     * This appends to builder, and nodes is taken as given, e.g. the a list of a pf1.
     */
    public static void a(ImageVector.Builder builder, List nodes, SolidColor fill) {
        ComposeJava.addPath(builder, nodes, fill);
    }
}
