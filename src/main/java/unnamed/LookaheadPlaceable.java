/*
 * Lookahead-side placeable that wraps a LayoutWrapper and forwards density, font scale, layout
 * direction, parent data and neighbor lookups to it. It keeps its own position, measure result and
 * a copy of the result's alignment lines. setMeasureResult must run before placement: placeAt
 * calls updatePosition, which places the stored result when not yet placed, and then onPlaced,
 * which asks that result to place its children.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LookaheadPlaceable extends LayoutNode implements IntrinsicMeasureScope {
    public final LayoutWrapper wrapped;
    /**
     * Offset stored as a packed long; starts at 0 and changes only through updatePosition.
     */
    public long position = 0;
    public LayoutStateSource measureResult;
    /**
     * Created on the first alignment update that needs it, then reused by clearing and refilling.
     */
    public LinkedHashMap alignmentLines;
    public final LayoutCoordinatesImpl lookaheadScope;
    public final AlignmentLineMap layoutCache;

    public LookaheadPlaceable(LayoutWrapper wrapped) {
        this.wrapped = wrapped;
        lookaheadScope = new LayoutCoordinatesImpl(this);
        AlignmentLineMap defaults = LayoutDefaults.defaultAlignmentLines;
        layoutCache = new AlignmentLineMap();
    }

    @Override
    public final LayoutNode getPreviousPlaceable() {
        // Returns null when the wrapper has no neighbor on that side; getNextPlaceable follows the
        // same rule.
        LayoutWrapper prev = wrapped.previousWrapper;
        if (prev != null) {
            return prev.getPlaceable();
        }
        return null;
    }

    @Override
    public final LayoutNode getNextPlaceable() {
        LayoutWrapper next = wrapped.nextWrapper;
        if (next != null) {
            return next.getPlaceable();
        }
        return null;
    }

    @Override
    public final androidx.compose.ui.node.b getLayoutNode() {
        return wrapped.node;
    }

    public void onPlaced() {
        getMeasureResult().placeChildren();
    }

    @Override
    public final long getPosition() {
        return position;
    }

    @Override
    public final boolean hasMeasureResult() {
        return measureResult != null;
    }

    @Override
    public final LayoutStateSource getMeasureResult() {
        LayoutStateSource result = measureResult;
        if (result == null) {
            throw LayerUtils.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
        }
        return result;
    }

    public final void updatePosition(long newPosition) {
        // The delegate is notified and the node invalidated only when the offset actually changes;
        // the placed check below runs either way.
        if (!OffsetUtils.isEqual(position, newPosition)) {
            position = newPosition;
            LayoutWrapper wrapper = wrapped;
            androidx.compose.ui.node.c delegate = wrapper.node.z0.q;
            if (delegate != null) delegate.z0();
            LayoutNode.invalidateNode(wrapper);
        }
        if (!isPlaced) {
            // Throws if no measure result has been set yet.
            placeMeasureResult(getMeasureResult());
        }
    }

    @Override
    public final void placeSelf() {
        placeAt(position, 0f, null);
    }

    @Override
    public final boolean isLookahead() {
        return true;
    }

    @Override
    public final float getDensity() {
        return wrapped.getDensity();
    }

    @Override
    public final void placeAt(long newPosition, float zIndex, Consumer layerBlock) {
        updatePosition(newPosition);
        // Position is updated even when skipOnPlaced is set; only the onPlaced callback is
        // skipped.
        if (skipOnPlaced) {
            return;
        }
        onPlaced();
    }

    /**
     * Walks from this node along nextWrapper, summing positions with OffsetUtils.plus until it
     * reaches node, whose own position is left out; node must lie on that chain. With isExclude
     * true, nodes flagged isFromLookahead add nothing.
     */
    public final long distanceTo(LookaheadPlaceable node, boolean isExclude) {
        long offset = 0;
        LookaheadPlaceable node2 = this;
        while (!node2.equals(node)) {
            if (!node2.isFromLookahead || !isExclude) {
                offset = OffsetUtils.plus(offset, node2.position);
            }
            node2 = node2.wrapped.nextWrapper.getPlaceable();
        }
        return offset;
    }

    public final void setMeasureResult(LayoutStateSource newResult) {
        if (newResult != null) {
            // Packs width into the high 32 bits and height into the low 32; the mask stops a
            // negative height from overwriting the width bits, e.g. 100 by 50 gives (100 << 32) |
            // 50.
            long size = (long) newResult.getWidth() << 32 | (newResult.getHeight() & 0xFFFFFFFFL);
            setMeasuredSize(size);
        } else {
            setMeasuredSize(0);
        }
        // Alignment lines are copied only for a new non-null result when either the old or the new
        // map has entries and the two differ; the map is cleared and refilled rather than
        // replaced.
        if (!IconCompanion.areEqual(measureResult, newResult) && newResult != null) {
            Map oldLines = alignmentLines;
            if ((oldLines != null && !oldLines.isEmpty()) || !newResult.getAlignmentLines().isEmpty()) {
                if (!IconCompanion.areEqual(newResult.getAlignmentLines(), alignmentLines)) {
                    androidx.compose.ui.node.c delegate = wrapped.node.z0.q;
                    delegate.k0.f();
                    LinkedHashMap<Object, Integer> lines = alignmentLines;
                    if (lines == null) {
                        lines = new LinkedHashMap<Object, Integer>();
                        alignmentLines = lines;
                    }
                    lines.clear();
                    lines.putAll(newResult.getAlignmentLines());
                }
            }
        }
        // Stored last so the comparisons above still see the previous result.
        measureResult = newResult;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return wrapped.node.s0;
    }

    @Override
    public final float getFontScale() {
        return wrapped.getFontScale();
    }

    @Override
    public final LayoutCoordinates getMeasureScope() {
        return lookaheadScope;
    }

    @Override
    public final Object getParentData() {
        return wrapped.getParentData();
    }
}
