/*
 * Supplies the bill editor's dropdown entries as a composable ColumnScope lambda. Kind 0 passes
 * its list straight to RepeatMenuItems. Other kinds turn categories or payment modes into (id,
 * name) pairs and hand them to LabelMenuItems, together with the id currently chosen in the shared
 * BillEditState. item forwards one entry to Material's DropdownMenuItem.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import net.nortetra.cowspent.model.DBCategory;
import net.nortetra.cowspent.model.DBPaymentMode;

/** The entries of a dropdown: kind 1 the categories, 2 the payment modes, 0 the repeat codes with their names. */
public final class MenuItems implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final int kind;
    public final BillEditState state;
    public final List items;
    public final MutableState<Boolean> expanded;

    /**
     * The parameter order differs from the fields: labels land in items, and kind comes last.
     */
    public MenuItems(BillEditState state, List labels, MutableState<Boolean> expanded, int kind) {
        this.kind = kind;
        this.state = state;
        this.items = labels;
        this.expanded = expanded;
    }

    /**
     * Repeat menus use kind 0, so invoke takes the repeat branch.
     */
    public MenuItems(List repeatOptions, BillEditState state, MutableState<Boolean> expanded) {
        this(state, repeatOptions, expanded, 0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        if (kind == 0) {
            BillEditParts.RepeatMenuItems(items, state, expanded, composer, 0);
            return Unit.INSTANCE;
        }
        List<Pair<Long, String>> labels = new ArrayList<>();
        for (Object item : items) {
            // Anything that is not a DBCategory is cast to DBPaymentMode, so a list of other
            // objects throws ClassCastException.
            if (item instanceof DBCategory) {
                DBCategory category = (DBCategory) item;
                labels.add(new Pair<>(category.getId(), category.getName() == null ? "" : category.getName()));
            } else {
                DBPaymentMode mode = (DBPaymentMode) item;
                labels.add(new Pair<>(mode.getId(), mode.getName() == null ? "" : mode.getName()));
            }
        }
        // Kind 1 marks the current category as selected; any other non-zero kind, such as 2, marks
        // the current payment mode.
        BillEditParts.LabelMenuItems(labels, kind == 1 ? state.categoryId : state.paymentModeId, expanded, composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Material {@code DropdownMenuItem} as the decompiled code calls it: R8 dropped interactionSource and
     * the constant default mask, so modifier, enabled and contentPadding take their defaults.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void item(Function0 onClick, Modifier modifier, boolean enabled, PaddingValues contentPadding, Object content,
            Composer composer, int changed) {
        // The mask 30 sets bits 1 to 4, one for each parameter after onClick, so
        // interactionSource, passed as null, is defaulted too.
        AndroidMenu_androidKt.DropdownMenuItem(onClick, modifier, enabled, contentPadding, null, (Function3) content, composer,
                changed, (1 << 1) | (1 << 2) | (1 << 3) | (1 << 4));
    }
}
