package unnamed;

import kotlin.Triple;

/**
 * Draws the first and second entries of the triple as text with a spacer between them; both
 * branches are identical, so kind does not change the output.
 */
public final class TripleContentLambda implements ComposableSlot {

    public final int kind;

    public final Triple labels;

    public TripleContentLambda(Triple triple, int kind) {
        this.kind = kind;
        this.labels = triple;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
        boolean falseValue = false;
        Triple labels = this.labels;
        switch (kind) {
            case 0: {

                ColumnScope columnScopeInstance = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                // obj3 is the changed bitmask; casting will throw if it is not an Integer.
                int i = (Integer) obj3;
                columnScopeInstance.getClass();
                // The body is skipped only when bits 0x11 equal exactly 16; bit 1 is passed as the
                // force argument.
                if (composer.shouldExecute(i & 1, (i & 0x11) != 16? true : falseValue)) {
                    // Both texts are cast to String, so the triple's first and second values must
                    // be Strings.
                    TextKt.Text((String) labels.e(), null, 0L, ColorUtils.color(20), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                    ViewUtils.Spacer(composer, Defaults.padding(noOpModifier, 12.0f));
                    TextKt.Text((String) labels.f(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                ColumnScope columnScopeInstance = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                columnScopeInstance.getClass();
                if (composer.shouldExecute(i & 1, (i & 0x11) != 16? true : falseValue)) {
                    TextKt.Text((String) labels.e(), null, 0L, ColorUtils.color(20), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                    ViewUtils.Spacer(composer, Defaults.padding(noOpModifier, 12.0f));
                    TextKt.Text((String) labels.f(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

        }

    }
}
