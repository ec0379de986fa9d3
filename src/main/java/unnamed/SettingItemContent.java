package unnamed;

/**
 * Composable slot body for a setting item: shows a button bar with toolbar and switch content,
 * then the item's own setting slot.
 */
public final class SettingItemContent implements ComposableSlot {
    public final String label;
    public final boolean enabled;
    public final ComposableFunction2 icon;
    public final ShapeProvider shape;
    public final boolean selected;
    public final ActionCallback state;
    public final String description;
    public final androidx.compose.runtime.internal.a content;

    public SettingItemContent(final String label, final boolean enabled, final ComposableFunction2 icon, final ShapeProvider shape, final boolean selected, final ActionCallback state, final String description, final androidx.compose.runtime.internal.a content) {
        this.label = label;
        this.enabled = enabled;
        this.icon = icon;
        this.shape = shape;
        this.selected = selected;
        this.state = state;
        this.description = description;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final LayoutScope settingItem = (LayoutScope)o;
        final Composer composer = (Composer)o2;
        // The third argument holds the Compose changed bits for the scope parameter.
        final int n = (Integer)o3;
        settingItem.getClass();
        int n2 = n;
        // Bits 0x6 still zero mean the caller did not report whether the scope changed, so it is
        // checked here and recorded as 4 (changed) or 2 (same).
        if ((n & 0x6) == 0x0) {
            boolean n3;
            if ((n & 0x8) == 0x0) {
                n3 = composer.changed((Object)settingItem);
            }
            else {
                n3 = composer.changedInstance((Object)settingItem);
            }
            n2 = (n | (n3 ? 4 : 2));
        }
        // Bit 0x1 forces execution; otherwise the body is skipped only when the changed bits under
        // mask 0x13 read exactly 0x12.
        if (composer.shouldExecute(n2 & 0x1, (n2 & 0x13) != 0x12)) {
            final ColorSpec colors = Defaults.colors;
            Object rememberedValue = composer.rememberedValue();
            // The consumer is created once per composition slot and reused on recomposition.
            if (rememberedValue == EmptyMarker.EMPTY) {
                rememberedValue = new Latch1(23);
                composer.updateRememberedValue(rememberedValue);
            }
            final Consumer consumer = (Consumer)rememberedValue;
            final androidx.compose.runtime.internal.a composableLambda = ComposableLambdas.composableLambda(956131072, new ToolbarContent(this.description, 1, (byte)0), composer);
            final androidx.compose.runtime.internal.a composableLambda2 = ComposableLambdas.composableLambda(-893630974, new SwitchContent(1, this.selected), composer);
            ButtonBar.show(this.label, consumer, colors, this.enabled, true, null, composableLambda, this.icon, composableLambda2, null, null, null, false, 0, 0, null, this.shape, composer, 817914288, 0, 523360);
            final androidx.compose.runtime.internal.a composableLambda3 = ComposableLambdas.composableLambda(-1235146904, new ClickAction(this.content, 0), composer);
            // The scope's changed bits are shifted left by 15 into the 0x70000 range so they line
            // up with the receiver's position in the callee's flags.
            settingItem.settingItem(this.selected, this.state, null, null, composableLambda3, composer, 0x6000 | (n2 << 15 & 0x70000));
        }
        else {
            // Nothing changed, so the group's previous output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
