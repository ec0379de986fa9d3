/*
 * Immutable holder of start and end offsets, an attribute map, a callback and a flush action bound
 * to a layout node, exposed through LayoutStateSource. The getters return the stored references
 * unchanged.
 */
package unnamed;

import java.util.Map;

public final class LayoutState implements LayoutStateSource {
    public final int startOffset;
    public final int endOffset;
    public final Map attributes;
    public final Consumer callback;
    public final Consumer flushAction;
    public final LayoutNode node;

    public LayoutState(int startOffset, int endOffset, Map attributes, Consumer callback, Consumer flushAction, LayoutNode node) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.attributes = attributes;
        this.callback = callback;
        this.flushAction = flushAction;
        this.node = node;
    }

    @Override
    public final int getEndOffset() {
        return this.endOffset;
    }

    @Override
    public final int getStartOffset() {
        return this.startOffset;
    }

    @Override
    public final Map getAttributes() {
        return this.attributes;
    }

    @Override
    public final void flush() {
        // The node's scope is read when flush runs, not at construction, so the flush action
        // receives whatever scope the node holds at that moment.
        NodeScope scope = this.node.scope;
        this.flushAction.accept(scope);
    }

    @Override
    public final Consumer getCallback() {
        return this.callback;
    }
}
