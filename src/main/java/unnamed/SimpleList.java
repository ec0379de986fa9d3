/*
 * Interface joining List with c71 that declares no members of its own.
 */
package unnamed;

import java.util.List;

public interface SimpleList extends List, c71 {
}
