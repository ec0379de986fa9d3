/*
 * A modifier element that attaches a FocusRequester to a node. create sets the requester on a new
 * node, and update moves an existing node from its old requester's node set to the new requester's
 * set. Equality and hash depend only on the requester, so two elements holding an equal requester
 * compare equal.
 */
package unnamed;

final class FocusRequesterElement extends ModifierNodeElement {
    public final FocusRequester focusRequester;

    public FocusRequesterElement(FocusRequester focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FocusRequesterElement)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.focusRequester, ((FocusRequesterElement) object).focusRequester)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.focusRequester.hashCode();
    }

    @Override
    public ModifierNode create() {
        FocusRequesterNode focusRequesterModifierNode = new FocusRequesterNode();
        focusRequesterModifierNode.focusRequester = this.focusRequester;
        return focusRequesterModifierNode;
    }

    @Override
    public void update(ModifierNode focusRequesterModifierNode) {
        FocusRequesterNode focusRequesterNode = (FocusRequesterNode) focusRequesterModifierNode;
        // The node is removed from the old requester's set before its requester is swapped, so it
        // stays registered with one requester. When the requester is unchanged, the
        // remove-then-add simply re-registers it.
        focusRequesterNode.focusRequester.focusRequesterNodes.remove(focusRequesterNode);
        focusRequesterNode.focusRequester = this.focusRequester;
        focusRequesterNode.focusRequester.focusRequesterNodes.add(focusRequesterNode);
    }

    @Override
    public String toString() {
        return "FocusRequesterElement(focusRequester=" + this.focusRequester + ')';
    }

}
