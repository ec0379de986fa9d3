/*
 * Describes a modifier element that always configures an IntrinsicSizeNode for the maximum
 * intrinsic size with constraints enforced; create and update both set those two fixed values.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;

final class IntrinsicSizeElement extends NodeElement {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // With no fields to compare, any other IntrinsicSizeElement counts as equal.
        IntrinsicSizeElement intrinsicSizeElement = obj instanceof IntrinsicSizeElement ? (IntrinsicSizeElement) obj : null;
        return intrinsicSizeElement != null;
    }

    @Override
    public final int hashCode() {
        // The hash combines the fixed flag and size kind, so every instance hashes alike.
        return Boolean.hashCode(true) + IntrinsicSize.Max.hashCode() * 31;
    }

    @Override
    public final ModifierNode create() {
        IntrinsicSizeNode node = new IntrinsicSizeNode();
        node.intrinsicSize = IntrinsicSize.Max;
        node.enforceConstraints = true;
        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        // The cast assumes the node came from create.
        IntrinsicSizeNode node = (IntrinsicSizeNode) modifierNode;
        node.intrinsicSize = IntrinsicSize.Max;
        node.enforceConstraints = true;
    }

    public IntrinsicSizeElement() {
    }
}
