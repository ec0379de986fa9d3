/*
 * Holds alignments and ComposeUiNode setters as static constants, read once when the class loads,
 * so Java layout code can name them without calling the companion getters.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/** The alignments and layout node setters that inline layouts of decompiled Java code name. */
public final class NodeRefs {
    /**
     * top and centerVertically align children across a row; topStart places content in a box's
     * top-start corner, which is the top right in right-to-left layouts.
     */
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();

    private NodeRefs() {
    }
}
