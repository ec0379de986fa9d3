/*
 * Lets an implementer store a zl1 item data object and return it later.
 */
package unnamed;

public interface MenuItemHost {
    void setItemData(zl1 itemData);

    zl1 getItemData();
}
