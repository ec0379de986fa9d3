package unnamed;

/** An entry of the member selector row (MemberManagementContent mode 1): a member's id and name. */
public final class MemberItem {
    public final long id;
    public final String name;

    public MemberItem(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
