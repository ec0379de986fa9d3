package unnamed;

import java.util.List;

public final class ListFlag {

    public final List items;
    public final boolean enabled;

    public ListFlag(List list, boolean flag) {
        items = list;
        enabled = flag;
    }
}
