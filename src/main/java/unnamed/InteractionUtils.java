/*
 * Static forwarders that let Java callers build a clickable modifier and a float animatable; each
 * method hands its arguments unchanged to ComposeJava or StatisticsParts and returns the result.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** Click handling and animatables for decompiled Java code. */
public final class InteractionUtils {
    private InteractionUtils() {
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String label, Function0 onClick, int defaults) {
        return ComposeJava.clickable(modifier, enabled, label, onClick, defaults);
    }

    public static Animatable animatable(float initial) {
        return StatisticsParts.animatable(initial);
    }
}
