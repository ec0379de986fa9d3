/*
 * A Compose lambda whose constructor fixes one of two behaviours in classId. Form 0 holds a
 * callback and returns the given modifier extended with a cached draw step. That step is built
 * from the text selection handle colour, the callback and the highlighted flag. Form 1 holds a
 * string and emits it as 12 sp Material text, coloured onPrimary when highlighted and onSurface
 * otherwise. In both forms the second argument is the Composer and the third is the changed-flags
 * integer.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.material.Colors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TextLambda implements Function3<Object, Object, Object, Object> {

    public final int classId;

    /**
     * Holds a Function0 when classId is 0 and a String when it is 1.
     */
    public final Object value;

    public final boolean highlighted;

    public TextLambda(Function0 callback2, boolean highlighted2) {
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
                Function0 callback = (Function0) obj;
                Modifier it = (Modifier) modifier;
                Composer groupComposer = (Composer) composer;

                ((Integer) changedInt).intValue();
                groupComposer.startReplaceGroup(-196777734);
                // The handle colour is read from the selection colours provided in the current
                // composition.
                long borderColor = ColorLocals.handleColor((TextSelectionColors) groupComposer.consume(ColorLocals.LOCAL_COLORS));
                // The draw lambda is rebuilt only when the colour, callback or flag changed, or
                // when nothing is remembered yet. Otherwise the same instance is reused across
                // recompositions, so drawWithCache keeps its cache.
                boolean m = groupComposer.changed(borderColor) | groupComposer.changed(callback) | groupComposer.changed(z);
                Object rememberedValue = groupComposer.rememberedValue();
                if (m || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new BorderModifierLambda(borderColor, callback, z);
                    groupComposer.updateRememberedValue(rememberedValue);
                }
                // The result is the incoming modifier with the draw step appended, so earlier
                // modifiers in the chain stay in effect.
                Modifier modifier2 = DrawModifierKt.drawWithCache(it, (Function1) rememberedValue);
                groupComposer.endReplaceGroup();
                return modifier2;
            }
            default: {
                String text = (String) obj;
                Composer composer2 = (Composer) composer;
                int changed = ((Integer) changedInt).intValue();
                // The body runs unless the changed bits and the composer together allow skipping.
                // When skipped, skipToGroupEnd keeps the text emitted earlier.
                if (ComposeJava.shouldExecute(composer2, changed & 1, (changed & 0x11) != 16)) {
                    long fontSize = TextUnitKt.getSp(12);
                    long color;
                    if (z) {
                        // Each colour branch opens its own replace group, so switching the
                        // highlighted flag swaps that group instead of confusing the slot table.
                        composer2.startReplaceGroup(981081696);
                        color = ComposeJava.onPrimary((Colors) composer2.consume(ThemeLocals.LOCAL_COLORS));
                    } else {
                        composer2.startReplaceGroup(981082848);
                        color = ComposeJava.onSurface((Colors) composer2.consume(ThemeLocals.LOCAL_COLORS));
                    }
                    composer2.endReplaceGroup();
                    MaterialText.text(text, null, color, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
