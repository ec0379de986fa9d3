/*
 * Abstract collection whose final size method returns the subclass's elementCount, so subclasses
 * supply the count only there.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class SizedCollection
        extends AbstractCollection
        implements Collection, CollectionMarker
{

    public SizedCollection()
    {
    }

    public abstract int elementCount();

    @Override
    public final int size()
    {
        return elementCount();
    }
}
