package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.PathBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Outlined Compose helpers named by decompiled Java code. */
public final class ComposeHelpers {
    /** A dialog's confirm button text. */
    public static final Function3 BUTTON_TEXT = DialogTexts.OK;

    /**
     * Holds only static helpers and is never instantiated.
     */
    private ComposeHelpers() {
    }

    /** A table of entries and their values (ScreenContentBlock 18). */
    public static void entryTable(java.util.List entries, java.util.Map values, Modifier modifier, Composer composer, int changed) {
        ScreenContentBlockNamesKt.entryTable(entries, values, modifier, composer, changed);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer composer2) {
        ComposeJava.setCompositeKeyHash(hash, composer, setter, composer2);
    }

    /** A path builder that starts with {@code moveTo(x, y)}. */
    public static PathBuilder pathStartingAt(float x, float y) {
        // moveTo returns the builder, so calls chain on: pathStartingAt(0f, 0f) begins the path at
        // the origin.
        return new PathBuilder().moveTo(x, y);
    }

    /**
     * Material {@code Scaffold} as the decompiled code calls it (R8 dropped isFloatingActionButtonDocked,
     * always false): the bars, the floating button and the content are handed on; the drawer, the
     * colours and the ints (every other slot at its default) are not needed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void scaffold(Modifier modifier, ScaffoldState scaffoldState, Object topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int floatingActionButtonPosition, Object drawerContent, boolean drawerGesturesEnabled,
            Shape drawerShape, float drawerElevation, long drawerBackgroundColor, long drawerContentColor, long drawerScrimColor,
            long backgroundColor, long contentColor, Object content, Composer composer, int changed, int changed1, int defaults) {
        // The snackbar host, scaffold state and button position are not passed, and the changed
        // flags go on as 0 whatever the caller gave.
        ComposeJava.scaffold(modifier, (Function2) topBar, (Function2) bottomBar, (Function2) floatingActionButton, (Function3) content, composer, 0);
    }

    /**
     * Material {@code Button} as the decompiled code calls it (R8 dropped interactionSource, always the
     * default); the ints keep the layout of the real function.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, ButtonElevation elevation, Shape shape,
            BorderStroke border, ButtonColors colors, PaddingValues contentPadding, Object content, Composer composer,
            int changed, int defaults) {
        // null fills interactionSource. Bit 3 of the defaults mask marks that fourth parameter, so
        // Button uses its own default: defaults 2 goes in as 10.
        ButtonKt.Button(onClick, modifier, enabled, null, elevation, shape, border, colors, contentPadding, (Function3) content,
                composer, changed, defaults | (1 << 3));
    }

    /** {@code ButtonDefaults.buttonColors(backgroundColor)}; the other colours keep their defaults. */
    public static ButtonColors buttonColors(int changed, int defaults, long backgroundColor, Composer composer) {
        // Only backgroundColor and the composer reach the call. changed and defaults are dropped,
        // and 0 is passed.
        return ComposeJava.buttonColors(backgroundColor, composer, 0);
    }

    /** {@code Updater.set(value, setter)} on the current node. */
    public static void set(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** The check an inline layout runs on its node after the key hash. */
    public static void finishKeyUpdate(Composer composer) {
        NodeUpdater.applyKeyHash(composer);
    }

    /** An amount of a chart axis, with two decimals. */
    public static String formatAmount(double amount) {
        return StatisticsCalculator.amountFormat.format(amount);
    }
}
