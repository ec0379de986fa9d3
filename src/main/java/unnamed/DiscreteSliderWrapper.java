/*
 * Holds the arguments of one SettingsComposables.DiscreteSlider call so the call can be run again
 * as a function of Composer and Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.android.settings.SettingsComposables;

/** Recomposes {@link SettingsComposables#DiscreteSlider} with its arguments. */
public final class DiscreteSliderWrapper implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String summary;
    public final Object icon;
    public final int value;
    public final List values;
    public final List labels;
    public final Function1 onValueChange;
    /**
     * The changed bits of the original call, reused on every run.
     */
    public final int changedFlags;

    public DiscreteSliderWrapper(String title, String summary, Object icon, int value, List values, List labels, Function1 onValueChange, int changedFlags) {
        this.title = title;
        this.summary = summary;
        this.icon = icon;
        this.value = value;
        // values and labels stay the same List objects the caller passed in.
        this.values = values;
        this.labels = labels;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The Integer passed to invoke is ignored; changedFlags with bit 0 set goes through
        // updateChangedFlags, so each run starts from the same captured bits.
        SettingsComposables.DiscreteSlider(title, summary, icon, value, values, labels, onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
