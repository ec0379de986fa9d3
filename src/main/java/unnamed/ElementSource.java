/*
 * Declares one operation that yields an Iterator over some elements.
 */
package unnamed;

import java.util.Iterator;

public interface ElementSource {
    Iterator iterator();
}
