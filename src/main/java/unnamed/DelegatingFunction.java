/*
 * Re-runs one of two composables with its captured arguments when invoked with a Composer. Mode 0
 * calls the label with a string, and mode 1 calls the container with a content lambda. One field
 * holds either the string or the lambda, depending on the mode.
 */
package unnamed;

public final class DelegatingFunction implements ComposableFunction2 {
    public final int $mode;
    public final int $$changed;
    public final Object $text;
    public final int $changed;
    public final Modifier $modifier;

    public DelegatingFunction(Modifier modifier, ComposableFunction2 content, int i, int i2) {
        this.$mode = 1;
        this.$modifier = modifier;
        this.$text = content;
        this.$changed = i;
        this.$$changed = i2;
    }

    public DelegatingFunction(String str, Modifier modifier, int i, int i2, int i3) {
        this.$mode = 0;
        this.$text = str;
        this.$modifier = modifier;
        this.$changed = i;
        this.$$changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$mode) {
            case 0:
                ListViews.label((String) this.$text, this.$modifier, this.$changed, (Composer) obj, ComposerUtils.updateChangedFlags(1), this.$$changed);
                return Unit.INSTANCE;
            default:
                // Bit 1 is or-ed into the saved flags before they are updated; the label call
                // passes plain 1 instead of its saved flags.
                ContainerViews.container(this.$modifier, (ComposableFunction2) this.$text, (Composer) obj, ComposerUtils.updateChangedFlags(this.$changed | 1), this.$$changed);
                return Unit.INSTANCE;
        }
    }
}
