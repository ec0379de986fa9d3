/*
 * Declares a Compose slot that renders content into a target.
 */
package unnamed;

public interface ComposeContentSlot {
    public void render(Object target, androidx.compose.runtime.internal.a content, ComposingContext composer, int changed);
}
