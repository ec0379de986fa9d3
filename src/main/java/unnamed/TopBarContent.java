/*
 * Captures the bill editor's state, the editable flag and the action callbacks once, then on each
 * invoke draws the top bar by passing all six, unchanged, to BillEditParts.TopBar.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The bill editor's top bar: back, scan a receipt's QR code ({@code secondExtraAction}, when given),
 * duplicate ({@code extraAction}, when given) and delete.
 */
public final class TopBarContent implements Function2<Composer, Integer, Unit> {
    /**
     * All fields are final, so different callbacks need a new instance.
     */
    public final BillEditState state;
    public final Function0 onBack;
    public final boolean editable;
    public final Function0 onDelete;
    public final Function0 extraAction;
    public final Function0 secondExtraAction;

    public TopBarContent(BillEditState state, Function0 onBack, boolean editable, Function0 onDelete, Function0 extraAction,
            Function0 secondExtraAction) {
        this.state = state;
        this.onBack = onBack;
        this.editable = editable;
        this.onDelete = onDelete;
        this.extraAction = extraAction;
        this.secondExtraAction = secondExtraAction;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composer, Integer changed) {
        // TopBar gets 0 as its changed value, whatever invoke receives.
        BillEditParts.TopBar(state, onBack, editable, onDelete, extraAction, secondExtraAction, composer, 0);
        return Unit.INSTANCE;
    }
}
