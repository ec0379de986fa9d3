/*
 * Modifier element tied to one AndroidComposeView. create builds a ComposeViewNode for that view
 * and update changes nothing; equals matches only the same instance, while hashCode follows the
 * view.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewKey extends ModifierElement {
    public final AndroidComposeView view;

    public ComposeViewKey(AndroidComposeView androidComposeView) {
        this.view = androidComposeView;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.view.hashCode();
    }

    @Override
    public ElementNode create() {
        return new ComposeViewNode(this.view);
    }

    @Override
    public void update(ElementNode node) {
        ComposeViewNode viewNode = (ComposeViewNode) node;
    }
}
