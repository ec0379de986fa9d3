/*
 * Compose column slot that shows the first two strings of a Triple as stacked texts with a 12 dp
 * spacer between them. The first text uses a 20 sp size and the second uses Text defaults. Kind 0
 * and every other kind run identical code. The nested helper classes forward to Material Text,
 * Spacer, sp conversion and a height modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Triple;
import kotlin.Unit;

public final class TripleContentLambda implements ComposableSlot {

    public final int kind;

    /**
     * The first and second values are cast to String during composition, so any other type there
     * throws ClassCastException at that point.
     */
    public final Triple labels;

    public TripleContentLambda(Triple triple, int kind) {
        this.kind = kind;
        this.labels = triple;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Modifier.Companion is the empty modifier, and the spacer's height is applied to it.
        Modifier noOpModifier = Modifier.Companion;
        boolean falseValue = false;
        Triple labels = this.labels;
        switch (kind) {
            case 0: {

                ColumnScope columnScopeInstance = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                // Throws NullPointerException for a null scope before anything is drawn.
                columnScopeInstance.getClass();
                // The first argument is false only when bit 4 of i is set and bit 0 is clear, as
                // with i = 16 or 18; i & 1 is passed as the second argument.
                if (composer.shouldExecute((i & 0x11) != 16? true : falseValue, i & 1)) {
                    // ColorUtils.color(20) actually returns 20 sp from TextUnitKt.getSp. It fills
                    // the fontSize position of Text, not the colour position.
                    TextKt.Text((String) labels.getFirst(), null, 0L, ColorUtils.color(20), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                    // Defaults.padding applies a 12 dp height through SizeModifiers.height; it
                    // does not add padding.
                    ViewUtils.Spacer(composer, Defaults.padding(noOpModifier, 12.0f));
                    TextKt.Text((String) labels.getSecond(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            // This branch repeats case 0 line for line, so kind has no effect on what is drawn.
            default: {
                ColumnScope columnScopeInstance = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                columnScopeInstance.getClass();
                if (composer.shouldExecute((i & 0x11) != 16? true : falseValue, i & 1)) {
                    TextKt.Text((String) labels.getFirst(), null, 0L, ColorUtils.color(20), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                    ViewUtils.Spacer(composer, Defaults.padding(noOpModifier, 12.0f));
                    TextKt.Text((String) labels.getSecond(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

        }

    }

    /** Material's Text, as the two texts call it ({@link MaterialText#text}). */
    static final class TextKt {
        /**
         * Forwards all eighteen arguments to MaterialText.text, unchanged and in the same order.
         */
        static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
                long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow,
                boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
                int changed, int changed1, int defaults) {
            MaterialText.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign,
                    lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
        }
    }

    /** A text size in sp, packed. */
    static final class ColorUtils {
        static long color(int sp) {
            return TextUnitKt.getSp(sp);
        }
    }

    /** The spacer between the two texts. */
    static final class ViewUtils {
        static void Spacer(Composer composer, Modifier modifier) {
            SpacerKt.Spacer(modifier, composer, 0);
        }
    }

    /** The spacer's height in dp. */
    static final class Defaults {
        static Modifier padding(Modifier modifier, float height) {
            return SizeModifiers.height(modifier, height);
        }
    }
}
