package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Intrinsics;

/** Composable lambdas and equality for decompiled Java code. */
public final class ComposeSupport {
    /** The safe drawing insets as padding (see {@link #insetsPadding}). */
    public static final Modifier SAFE_INSETS = WindowInsetsPadding_androidKt.safeDrawingPadding(Modifier.Companion);

    /**
     * The insets are appended after m's own modifiers, so their padding applies inside whatever m
     * sets.
     */
    public static Modifier insetsPadding(Modifier m, Modifier insets) {
        return m.then(insets);
    }

    public static int currentKeyHash(Composer composer) {
        // The composite key hash is a long. Long.hashCode folds it to an int as high half XOR low
        // half.
        return Long.hashCode(composer.getCompositeKeyHashCode());
    }

    private ComposeSupport() {
    }

    /**
     * {@code rememberComposableLambda(key, true, block)}; typed as the caller's function type (a
     * ComposableLambda is a Function2, a Function3, ...).
     */
    @SuppressWarnings("unchecked")
    public static <T> T composableLambda(int key, Object block, Composer composer) {
        // The lambda is remembered in composition, so key must stay the same at a given call site
        // across recompositions.
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** The changed flags a restart lambda passes on. */
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static boolean areEqual(Object first, Object second) {
        // This is a null-safe equals: two nulls are equal, and null never equals a non-null value.
        return Intrinsics.areEqual(first, second);
    }
}
