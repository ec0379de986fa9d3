package unnamed;

import net.nortetra.cowspent.model.DBMember;

/**
 * Captures every argument of a memberItem call so the composable can be run again with the same
 * values.
 */
public final class BillEditorContent implements ComposableFunction2 {
    public final boolean enabled;
    public final ActionCallback onChange;
    public final ActionCallback onDismiss;
    public final String text;
    public final String title;
    public final String hint;
    public final IconImage modifier;
    public final DBMember member;
    public final long millis;
    public final float weight;
    public final int changedFlags;
    public final int defaultFlags;

    public BillEditorContent(IconImage modifier, DBMember member, String title, String hint, String text, long millis, boolean enabled, float weight, ActionCallback onChange, ActionCallback onDismiss, int changedFlags, int defaultFlags) {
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
        // Bit 1 is set on the stored changed flags before they are recomputed, then passed to
        // memberItem as its changed mask.
        int complicatedHashCode = ChangedFlags.update(this.changedFlags | 1);
        UiElements.memberItem(this.modifier, this.member, this.title, this.hint, this.text, this.millis, this.enabled, this.weight, this.onChange, this.onDismiss, (TreeComposer) composer, complicatedHashCode, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
