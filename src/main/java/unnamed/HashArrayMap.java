/*
 * Map backed by arrays inherited from vk2. Array b is sized to one slot per entry and c to two,
 * and the counter g changes as entries are removed. The key, value and entry views are built
 * lazily on first request and cached, so repeated calls return the same object. The bulk key
 * operations call the superclass once per key.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.Set;

public final class HashArrayMap extends vk2 implements Map {
  public ak keySetView;
  public ck valuesView;
  public yj entrySetView;


  @Override
  public final Set entrySet() {
    yj entries = this.entrySetView;
    if (entries == null) {
      entries = new yj(this, 0);
      this.entrySetView = entries;
    }
    return entries;
  }

  public final boolean containsAllKeys(Collection collection) {
    for (Object o : collection) {
      if (!super.containsKey(o)) {
        return false;
      }
    }
    return true;
  }

  public final boolean removeAllKeys(Collection collection) {
    // Compares g before and after, so it reports whether anything was removed. Absent or repeated
    // keys leave g unchanged.
    int before = this.g;

    for (Object o : collection) {
      super.remove(o);
    }

    return before != this.g;
  }

  @Override
  public final Set keySet() {
    ak keys = keySetView;
    if (keys == null) {
      keys = new ak(this);
      keySetView = keys;
    }
    return keys;
  }


  @Override
  public final void putAll(Map map) {
    int expected = this.g;
    int newSize = map.size() + expected;

    // Grow the backing arrays up front so the inserts below do not reallocate.
    int current = this.g;
    int[] hashes = this.b;
    // Example: with 3 entries and a 5-entry argument, newSize is 8. If b is shorter, b grows to 8
    // and c to 16. Keys already present make this an over-estimate.
    if (hashes.length < newSize) {
      this.b = Arrays.copyOf(hashes, newSize);
      c = Arrays.copyOf(c, newSize * 2);
    }

    if (this.g != current) {
      throw new ConcurrentModificationException();
    }

    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
      put(entry.getKey(), entry.getValue());
    }
  }


  @Override
  public final Collection values() {
    ck values = valuesView;
    if (values == null) {
      values = new ck(this);
      valuesView = values;
    }
    return values;
  }


  public HashArrayMap(int capacity) {
    super(capacity);
  }
}
