/*
 * Describes a node holding one Consumer. create makes a CallbackNode with it, and update rewrites
 * an existing node's callback so the node is reused. Two elements are equal only when they hold
 * the very same Consumer instance.
 */
package unnamed;

final class ValueNodeElement extends NodeElement {
    public final Consumer value;

    @Override 
    public final boolean equals(Object obj) {
        return this == obj ? true : obj instanceof ValueNodeElement ? this.value == ((ValueNodeElement)obj).value : false;
    }

    @Override 
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override 
    public final NodeBase create() {
        CallbackNode node = new CallbackNode();
        node.callback = this.value;
        return node;
    }

    public ValueNodeElement(Consumer value) {
        this.value = value;
    }

    @Override 
    public final void update(NodeBase node) {
        ((CallbackNode) node).callback = this.value;
    }
}
