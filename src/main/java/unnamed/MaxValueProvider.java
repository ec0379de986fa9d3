/*
 * Returns, as a Float, the largest value among the group's entries. Type 0 reads each entry node's
 * primaryValue, and any other type reads node.secondary.currentValue. A linear scan finds the
 * winning entry, and its value is then read again for the result. An empty list yields 0.0f.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxValueProvider implements ActionCallback {

    public final EntryGroup group;
    public final int type;

    public MaxValueProvider(EntryGroup entryGroup, int i) {
        this.type = i;
        this.group = entryGroup;
    }

    @Override // unnamed.ActionCallback
    public final Object get() {
        int i = this.type;
        EntryGroup entryGroup = this.group;
        Object best = null;
        switch (i) {
            case 0: {
                float f = 0.0f;
                // Assumes entries is an ArrayList. Any other list type throws ClassCastException.
                ArrayList list = (ArrayList) entryGroup.entries;
                if (!list.isEmpty()) {
                    best = list.get(0);
                    float max = ((GroupEntry) best).node.primaryValue();
                    int last = list.size() - 1;
                    for (int index = 1; index <= last; index++) {
                        Object candidate = list.get(index);
                        float value = ((GroupEntry) candidate).node.primaryValue();
                        // Replaces the best entry only on a strictly greater value, so ties keep
                        // the earlier entry. For example, values 2, 5, 5 pick index 1 and return
                        // 5. Float.compare ranks NaN above every other value, so a NaN entry wins.
                        if (Float.compare(max, value) < 0) {
                            best = candidate;
                            max = value;
                        }
                    }
                }
                GroupEntry entry = (GroupEntry) best;
                // best is null only when the list is empty, which leaves 0.0f.
                if (entry != null) {
                    f = entry.node.primaryValue();
                }
                return Float.valueOf(f);
            }
            default: {
                float f2 = 0.0f;
                ArrayList list = (ArrayList) entryGroup.entries;
                if (!list.isEmpty()) {
                    best = list.get(0);
                    // Same scan as type 0, but over the secondary current values.
                    float max = ((GroupEntry) best).node.secondary.currentValue();
                    int last = list.size() - 1;
                    for (int index = 1; index <= last; index++) {
                        Object candidate = list.get(index);
                        float value = ((GroupEntry) candidate).node.secondary.currentValue();
                        if (Float.compare(max, value) < 0) {
                            best = candidate;
                            max = value;
                        }
                    }
                }
                GroupEntry entry = (GroupEntry) best;
                if (entry != null) {
                    f2 = entry.node.secondary.currentValue();
                }
                return Float.valueOf(f2);
            }
        }
    }
}
