package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The frame around a member's share field. */
public final class ShareFieldDecoration implements Function3<Function2<Composer, Integer, Unit>, Composer, Integer, Unit> {
    public final BillEditState state;
    public final boolean enabled;
    public final String text;
    public final MutableInteractionSource interactionSource;

    public ShareFieldDecoration(BillEditState state, boolean enabled, String text, MutableInteractionSource interactionSource) {
        this.state = state;
        this.enabled = enabled;
        this.text = text;
        this.interactionSource = interactionSource;
    }

    @Override
    public Unit invoke(Function2<Composer, Integer, Unit> innerTextField, Composer composer, Integer changed) {
        // Changed flags 0 mark both arguments as uncertain, so ShareDecoration compares them
        // itself instead of relying on flags from this caller.
        BillEditParts.ShareDecoration(enabled, innerTextField, composer, 0);
        return Unit.INSTANCE;
    }
}
