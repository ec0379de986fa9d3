/*
 * Receives three strings and passes them to fallbackHandler when selectedItem holds null.
 * Otherwise it passes them to handler together with the selected item, which is a DBCategory for
 * kind 0 and a DBPaymentMode for any other kind. Both routes end by setting dialogVisible to
 * false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import net.nortetra.cowspent.model.DBCategory;
import net.nortetra.cowspent.model.DBPaymentMode;

public final class ItemSaveCallback implements ComposableSlot {
    public final int kind;
    public final ComposableSlot fallbackHandler;
    public final FourArgFunction handler;
    public final MutableState selectedItem;
    public final MutableState dialogVisible;

    public ItemSaveCallback(
        final ComposableSlot fallbackHandler,
        final FourArgFunction handler,
        final MutableState selectedItem,
        final MutableState dialogVisible,
        final int kind) {
        this.kind = kind;
        this.fallbackHandler = fallbackHandler;
        this.handler = handler;
        this.selectedItem = selectedItem;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int kind = this.kind;
        final Unit instance;
        instance = Unit.INSTANCE;
        final MutableState dialogVisible = this.dialogVisible;
        final MutableState selectedItem = this.selectedItem;
        final FourArgFunction handler = this.handler;
        final ComposableSlot fallbackHandler = this.fallbackHandler;
        final String s = (String)o;
        final String s2 = (String)o2;
        final String s3 = (String)o3;
        switch (kind)
        {
            default: {
                // Each string must be non-null; getClass throws NullPointerException before any
                // handler runs.
                s.getClass();
                s2.getClass();
                s3.getClass();
                // Checked before the cast, so a null selection never reaches the cast or handler.
                if (selectedItem.getValue() == null) {
                    fallbackHandler.invoke(s, s2, s3);
                }
                else {
                    // Every kind but 0 lands here, so the selected value must be a DBPaymentMode
                    // or the cast throws ClassCastException.
                    final DBPaymentMode dbPaymentMode = (DBPaymentMode)selectedItem.getValue();
                    dbPaymentMode.getClass();
                    handler.invoke(dbPaymentMode, s, s2, s3);
                }
                // Runs only after the chosen handler returns, so if a handler throws, the dialog
                // stays visible.
                dialogVisible.setValue(false);
                return instance;
            }
            case 0: {
                s.getClass();
                s2.getClass();
                s3.getClass();
                if (selectedItem.getValue() == null) {
                    fallbackHandler.invoke(s, s2, s3);
                }
                else {
                    final DBCategory dbCategory = (DBCategory)selectedItem.getValue();
                    dbCategory.getClass();
                    handler.invoke(dbCategory, s, s2, s3);
                }
                dialogVisible.setValue(false);
                return instance;
            }
        }
    }
}
