/*
 * Abstract type that adds nothing of its own to ComposerUtils; subclasses inherit its members.
 */
package unnamed;

public abstract class PlaceableBase extends ComposerUtils {
}
