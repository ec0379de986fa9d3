/*
 * A map entry node that holds tree links (parent, left, right, height) and a place in a circular
 * doubly linked list (next, prev) at the same time. Its equals and hashCode follow the Map.Entry
 * contract. setValue accepts a null value only when allowNullValue was set at construction.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public int height;
    public LinkedEntry parent;
    public LinkedEntry left, right;
    public LinkedEntry next, prev;
    public final Object key;
    public Object value;
    public final boolean allowNullValue;

    /**
     * Builds a header node whose key stays null and whose next and prev point to itself, forming
     * an empty circular list for the other constructor to link into.
     */
    public LinkedEntry(boolean nullOrNot) {
        key = null;
        allowNullValue = nullOrNot;
        next = prev = this;
    }

    public LinkedEntry(boolean nullOrNot, LinkedEntry parent, Object key, LinkedEntry next, LinkedEntry prev) {
        this.parent = parent;
        this.key = key;
        allowNullValue = nullOrNot;
        height = 1;
        this.next = next;
        this.prev = prev;
        // Splices this node between prev and next, so the two nodes passed in must be neighbours
        // in the list.
        prev.next = this;
        next.prev = this;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry e = (Map.Entry) other;
            return (key == null ? e.getKey() == null : key.equals(e.getKey()))
                    && (value == null ? e.getValue() == null : value.equals(e.getValue()));
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        // XOR of the key and value hashes, with null counting as 0; a key hash of 5 and a value
        // hash of 3 give 6.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public final Object setValue(Object val) {
        if (val != null || allowNullValue) {
            Object oldValue = value;
            value = val;
            return oldValue;
        }
        Preconditions.reject("value == null");
        return null;
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }
}
