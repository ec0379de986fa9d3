/*
 * Captures the arguments of one LabeledRow call so Compose can run that call again on its own.
 * invoke ignores the changed value Compose passes in and replays the stored title, summary, icon,
 * click handler and both flag ints.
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

/** Recomposes {@link SettingsComposables#LabeledRow} with its arguments. */
public final class ItemWrapper implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String summary;
    public final Object icon;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public ItemWrapper(String title, String summary, Object icon, Function0 onClick, int changedFlags, int defaultFlags) {
        this.title = title;
        this.summary = summary;
        this.icon = icon;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The stored changedFlags get bit 0 set, the force bit Compose restart calls use, before
        // updateChangedFlags adjusts them. The incoming changed argument plays no part.
        SettingsComposables.LabeledRow(title, summary, icon, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
