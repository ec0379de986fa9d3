package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function1;

/**
 * Material {@code Text(String, ...)} for decompiled Java callers. R8 dropped three always-null
 * parameters (fontStyle, fontFamily, onTextLayout), so a call has 14 arguments, but its three ints
 * keep the layout of the real 17-parameter function. The real {@code TextKt."Text--4IGK_g"} has a
 * name javac cannot call, so it is reached through a method handle; the ints pass through unchanged
 * and the dropped slots get their default bits. (An R8 release build must keep that method.)
 */
public final class MaterialText {
    /**
     * Bits 4, 6 and 15 are the positions of fontStyle, fontFamily and onTextLayout among the 17
     * parameters. Setting them makes the function use its own defaults for the nulls passed there.
     */
    private static final int DROPPED_DEFAULTS = (1 << 4) | (1 << 6) | (1 << 15);
    /**
     * Looked up once when the class loads, so a missing method fails on the first use of this
     * class and not at each call.
     */
    private static final MethodHandle TEXT = findText();

    private MaterialText() {
    }

    private static MethodHandle findText() {
        try {
            // The method type must match the target parameter for parameter, or findStatic fails.
            return MethodHandles.publicLookup().findStatic(TextKt.class, "Text--4IGK_g", MethodType.methodType(void.class,
                    String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class,
                    long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
                    Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.material.TextKt.Text--4IGK_g not found", e);
        }
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        try {
            // invokeExact needs the static argument types to equal the handle's type. That is why
            // the nulls are cast and the call's result is not used.
            TEXT.invokeExact(text, modifier, color, fontSize, (FontStyle) null, fontWeight, (FontFamily) null,
                    letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                    (Function1) null, style, composer, changed, changed1, defaults | DROPPED_DEFAULTS);
        } catch (RuntimeException | Error e) {
            // Unchecked throwables pass through unchanged. Only the checked ones that invokeExact
            // declares are wrapped.
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
