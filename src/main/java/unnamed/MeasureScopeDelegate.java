/*
 * Measure scope for subcomposition. It forwards density, unit conversion and layout calls to the
 * scope captured from a SubcomposeState. It implements subcompose by asking that state for the
 * node of a slot key. subcompose records each key in the approach slot list at approachIndex, then
 * reuses, moves or precomposes the slot's node. It recomposes the node if flagged and returns the
 * node's children. Because keys are written into the slot list by position, calls are tracked in
 * the order they are made.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

public final class MeasureScopeDelegate implements SubcompositionScope, LayoutScope {

    public final SubcomposeState delegate;
    /**
     * Captured once from delegate.scope at construction, so later changes to that field are not
     * seen here.
     */
    public final SlotScope measureScope;

    public MeasureScopeDelegate(SubcomposeState delegate) {
        this.delegate = delegate;
        this.measureScope = delegate.scope;
    }

    @Override
    public final long dpToPx(float f) {
        return this.measureScope.dpToPx(f);
    }

    @Override
    public final float intToDp(int i) {
        return this.measureScope.intToDp(i);
    }

    @Override
    public final long toDpSize(long size) {
        return this.measureScope.toDpSize(size);
    }

    @Override
    public final float toDpFromFloat(float f) {
        // Multiplies by density while toSp divides, so for one density the two undo each other.
        return this.measureScope.getDensity() * f;
    }

    @Override
    public final float toSp(float f) {
        return f / this.measureScope.getDensity();
    }

    @Override
    public final LayoutStateSource layout(int width, int height, Map alignmentLines, Consumer placementBlock) {
        // Passes null as the first placement block, leaving only placementBlock.
        return this.measureScope.layoutWithAlignment(width, height, alignmentLines, null, placementBlock);
    }

    @Override
    public final List subcompose(ComposableFunction2 content, Object key) {
        SubcomposeState delegate = this.delegate;
        androidx.compose.ui.node.b boundaryNode = delegate.root;
        IntObjectMap slotReusePolicy = delegate.slotIdToNode;
        androidx.compose.ui.node.b nodeFromSlotIds = (androidx.compose.ui.node.b) slotReusePolicy.get(key);
        // A node already in slotIdToNode whose position among the root's children is before
        // currentIndex is answered with its m() result. This path does no approach bookkeeping.
        if (nodeFromSlotIds != null && ((TaskQueue) ((VectorList) boundaryNode.o()).vector).indexOf(nodeFromSlotIds) < delegate.currentIndex) {
            return nodeFromSlotIds.m();
        }
        IntObjectMap approachMeasureMap = delegate.approachHandles;
        IntObjectMap nodeToNodeStateCache = delegate.precomposedNodes;
        TaskQueue precomposedSlotHandle = delegate.approachSlotIds;
        // approachIndex may equal the list size, which means append; anything larger is reported
        // as an illegal state.
        if (precomposedSlotHandle.size < delegate.approachIndex) {
            Errors.illegalState("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        androidx.compose.ui.node.b node = (androidx.compose.ui.node.b) slotReusePolicy.get(key);
        int slotCount = precomposedSlotHandle.size;
        int approachIndex = delegate.approachIndex;
        // At the end of the list the key is appended. Otherwise it replaces whatever key was
        // recorded at that position.
        if (slotCount == approachIndex) {
            precomposedSlotHandle.add(key);
        } else {
            Object[] slots = precomposedSlotHandle.content;
            Object previous = slots[approachIndex];
            slots[approachIndex] = key;
        }
        delegate.approachIndex++;
        boolean precomposed = nodeToNodeStateCache.containsKey(key);
        // There are three cases. With no node and no precomposed entry, fresh content is
        // precomposed and a slot handle recorded. With a node that is not yet precomposed, the
        // node is moved to the end of the root's children, counted as precomposed and moved from
        // slotIdToNode into precomposedNodes. An already precomposed key reuses its node.
        if (!precomposed && node == null) {
            delegate.precompose(key, content, false);
            approachMeasureMap.set(key, delegate.createSlotHandle(key));
        } else {
            if (!precomposed && node != null) {
                delegate.moveNode(((TaskQueue) ((VectorList) boundaryNode.o()).vector).indexOf(node), ((TaskQueue) ((VectorList) boundaryNode.o()).vector).size);
                delegate.precomposedCount++;
                slotReusePolicy.remove(key);
                nodeToNodeStateCache.set(key, node);
                approachMeasureMap.set(key, delegate.createSlotHandle(key));
                // A remeasure is requested only when boundaryNode.I() returns true.
                if (boundaryNode.I()) {
                    delegate.requestRemeasure();
                }
            }
            androidx.compose.ui.node.b nodeFor = (androidx.compose.ui.node.b) nodeToNodeStateCache.get(key);
            NodeState state = null;
            if (nodeFor != null) {
                state = (NodeState) delegate.nodeToState.get(nodeFor);
            }
            // A node whose state has needsRecompose set is composed again with the current content
            // before its state is applied.
            if (state != null && state.needsRecompose) {
                delegate.composeNode(nodeFor, key, false, content);
            }
            CompositionHandle nodeState = state != null ? state.composition : null;
            if (nodeState != null) {
                delegate.applyState(state, true);
            }
        }
        // Each child has its Y.b_2 set to true before the list is returned. A key with no
        // precomposed node yields an empty list.
        androidx.compose.ui.node.b precomposedNode = (androidx.compose.ui.node.b) nodeToNodeStateCache.get(key);
        if (precomposedNode != null) {
            List children = precomposedNode.z0.p.w0();
            VectorList childList = (VectorList) children;
            int childCount = ((TaskQueue) childList.vector).size;

            for (int index = 0; index < childCount; index++) {
                ((androidx.compose.ui.node.d) childList.get(index)).Y.b_2 = true;
            }

            return children;
        } else {
            return EmptyList.b;
        }
    }

    @Override
    public final int roundToPxFromSize(long size) {
        return this.measureScope.roundToPxFromSize(size);
    }

    @Override
    public final float toPxFromSp(long sp) {
        return this.measureScope.toPxFromSp(sp);
    }

    @Override
    public final int roundToPx(float f) {
        return this.measureScope.roundToPx(f);
    }

    @Override
    public final float getDensity() {
        return this.measureScope.density;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.measureScope.layoutDirection;
    }

    @Override
    public final long toSize(long size) {
        return this.measureScope.toSize(size);
    }

    @Override
    public final float toSpFromSize(long size) {
        return this.measureScope.toSpFromSize(size);
    }

    @Override
    public final float getFontScale() {
        return this.measureScope.fontScale;
    }

    @Override
    public final LayoutStateSource layoutWithAlignment(int width, int height, Map alignmentLines, Consumer placementBlock, Consumer secondPlacementBlock) {
        return this.measureScope.layoutWithAlignment(width, height, alignmentLines, placementBlock, secondPlacementBlock);
    }

    @Override
    public final long toDpFromSp(float value) {
        return this.measureScope.toDpFromSp(value);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.measureScope.isLookingAhead();
    }
}
