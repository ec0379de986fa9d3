package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/** Effects, the coroutine scope and the statistics table header for decompiled Java code. */
public final class EffectHelpers {
    /** The header row of the statistics table. */
    public static final Function2 headerContent = (Function2) StatisticsParts.getTableHeader();

    private EffectHelpers() {
    }

    /**
     * The block is passed through untyped.
     */
    public static void launchedEffect(Object block, Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    public static void launchedEffectKeys(Object[] keys, Object block, Composer composer) {
        Effects.launchedEffectKeys(keys, block, composer);
    }

    /**
     * The scope that {@code rememberCoroutineScope} remembers (the body of its remember): the caller
     * stores it in its own slot, so this takes none.
     */
    public static CoroutineScope rememberCoroutineScope(CoroutineContext context, Composer composer) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    /**
     * content must be a Function3, or the cast throws ClassCastException. The changed flag is
     * ignored and 0 is passed.
     */
    public static void boxWithConstraints(Modifier modifier, Alignment alignment, Object content, Composer composer, int changed) {
        StatisticsUi.boxWithConstraints(modifier, alignment, (Function3) content, composer, 0);
    }
}
