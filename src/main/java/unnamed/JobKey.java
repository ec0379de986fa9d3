/*
 * Static holders for Compose layout-node setters and alignments, so layout code in this package
 * reads them from one place instead of calling the ComposeUiNode and Alignment companions itself;
 * each value is fetched once, when the class initialises.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/** The layout node setters and alignments that the statistics screens name. */
public final class JobKey {
    /**
     * These four are the functions a Layout call applies to a new or updated node: measure policy,
     * resolved composition locals, composite key hash and modifier.
     */
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    /**
     * boxAlignment and topStart hold the same TopStart value. Likewise center and loadingAlignment
     * both hold Center, and start and startAlignment both hold Start, each pair under two names.
     */
    public static final Alignment boxAlignment = Alignment.Companion.getTopStart();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment loadingAlignment = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();

    private JobKey() {
    }
}
