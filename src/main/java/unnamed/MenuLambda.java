/*
 * Composable ColumnScope lambda that renders the payer menu's entries from a shared BillEditState
 * and the menu's expanded state.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The payer dropdown's entries (kind 2): the members. */
public final class MenuLambda implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final int kind;
    public final BillEditState state;
    public final MutableState<Boolean> expanded;

    public MenuLambda(int kind, BillEditState state, MutableState<Boolean> expanded) {
        this.kind = kind;
        this.state = state;
        this.expanded = expanded;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        // Every call delegates to PayerMenuItems with the stored state and expanded flag; the
        // scope and changed values are not passed on.
        BillEditParts.PayerMenuItems(state, expanded, composer, 0);
        return Unit.INSTANCE;
    }
}
