/*
 * Captures every argument of one UiElements.memberItem call so the call can be replayed: invoke
 * takes a Composer and reruns memberItem with the stored values, adjusted changed flags and the
 * stored default flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.model.DBMember;

public final class BillEditorContent implements ComposableFunction2 {
    public final boolean enabled;
    public final ActionCallback onChange;
    public final Function2 onDismiss;
    public final String text;
    public final String title;
    public final Modifier hint;
    public final ImageVector modifier;
    public final Long member;
    public final long millis;
    public final float weight;
    /**
     * Changed-flag bits of the captured call; invoke ORs in bit 0 before passing them through
     * updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Forwarded unchanged as memberItem's last argument.
     */
    public final int defaultFlags;

    public BillEditorContent(ImageVector modifier, Long member, String title, Modifier hint, String text, long millis, boolean enabled, float weight, ActionCallback onChange, Function2 onDismiss, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.member = member;
        this.title = title;
        this.hint = hint;
        this.text = text;
        this.millis = millis;
        this.enabled = enabled;
        this.weight = weight;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 is always set here, so stored flags of 4 go in as 5 before updateChangedFlags
        // rewrites them for the replayed call.
        int complicatedHashCode = ChangedFlags.update(this.changedFlags | 1);
        // Argument order follows memberItem's parameters, not the field names: the ImageVector
        // field goes first and the Modifier field fourth.
        UiElements.memberItem(this.modifier, this.member, this.title, this.hint, this.text, this.millis, this.enabled, this.weight, this.onChange, this.onDismiss, (Composer) composer, complicatedHashCode, this.defaultFlags);
        return Unit.INSTANCE;
    }

    /** The changed flags of a restarted call. */
    static final class ChangedFlags {
        static int update(int flags) {
            return RecomposeScopeImplKt.updateChangedFlags(flags);
        }
    }
}
