package unnamed;

/**
 * A composable slot whose classId picks a modifier with a border effect or a small colored text.
 */
public final class TextLambda implements ComposableSlot {

    public final int classId;

    public final Object value;

    public final boolean highlighted;

    public TextLambda(ActionCallback callback2, boolean highlighted2) {
        this.classId = 0;
        this.value = callback2;
        this.highlighted = highlighted2;
    }

    public TextLambda(String str, boolean z) {
        this.classId = 1;
        this.highlighted = z;
        this.value = str;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changedInt) {
        int i = this.classId;
        Object obj = this.value;
        boolean z = this.highlighted;
        switch (i) {
            case 0: {
                ActionCallback callback = (ActionCallback) obj;
                Modifier it = (Modifier) modifier;
                GroupComposer groupComposer = (GroupComposer) composer;

                ((Integer) changedInt).intValue();
                groupComposer.startGroup(-196777734);
                long borderColor = ((ColorHolder) groupComposer.consume(ColorLocals.LOCAL_COLORS)).color;
                // The remembered effect is rebuilt when the color, callback or flag changes, or
                // when nothing was remembered yet.
                boolean m = groupComposer.changed(borderColor) | groupComposer.changed(callback) | groupComposer.changed(z);
                Object rememberedValue = groupComposer.rememberedValue();
                if (m || rememberedValue == EmptyMarker.INSTANCE) {
                    rememberedValue = new BorderModifierLambda(borderColor, callback, z);
                    groupComposer.updateRememberedValue(rememberedValue);
                }
                Modifier modifier2 = ModifierEffects.withEffect(it, (SingleArgFunction) rememberedValue);
                groupComposer.endGroup(false);
                return modifier2;
            }
            default: {
                String text = (String) obj;
                GroupComposer composer2 = (GroupComposer) composer;
                int changed = ((Integer) changedInt).intValue();
                // Skips the body when the composer reports no changes and allows skipping.
                if (composer2.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    long fontSize = TextUnits.sp(12);
                    long color;
                    // Each branch uses its own group key so primary and secondary color reads are
                    // kept apart.
                    if (z) {
                        composer2.startGroup(981081696);
                        color = ((ThemeColors) composer2.consume(ThemeColorLocals.LOCAL_THEME_COLORS)).primaryColor();
                    } else {
                        composer2.startGroup(981082848);
                        color = ((ThemeColors) composer2.consume(ThemeColorLocals.LOCAL_THEME_COLORS)).secondaryColor();
                    }
                    composer2.endGroup(false);
                    // Draws the text at 12sp with the theme color chosen above.
                    TextComposables.text(text, null, color, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                } else {
                    composer2.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
        }
    }
}
