/*
 * An interface that adds nothing to ContentRendererBase.
 */
package unnamed;

public interface ContentRenderer extends ContentRendererBase {
}
