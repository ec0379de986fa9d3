/*
 * Composable lambda that recomposes one LayoutHelper.draw call with the captured modifier, colour,
 * stroke width, background, row count and index.
 */
package unnamed;

public final class ComposableLambdaInvoker implements ComposableFunction2 {
    public final Modifier modifier;
    public final long color;
    public final float strokeWidth;
    public final long background;
    public final int rowCount;
    public final int flags;
    public final int index;

    public ComposableLambdaInvoker(Modifier modifier, long color, float f, long background, int rowCount, int flags, int index) {
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = f;
        this.background = background;
        this.rowCount = rowCount;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags are passed through ComposerUtils.updateChangedFlags with bit 0 forced
        // on, so flags 4 becomes 5 before that call. The index goes last, after the composer and
        // the flags.
        LayoutHelper.draw(this.modifier, this.color, this.strokeWidth, this.background, this.rowCount, composer, ComposerUtils.updateChangedFlags(this.flags | 1), this.index);
        return Unit.INSTANCE;
    }
}
