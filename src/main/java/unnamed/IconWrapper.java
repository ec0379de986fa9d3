/*
 * Keeps the icon and the changed mask of one SettingsComposables.ItemIcon call, so Compose can
 * draw that icon again when its scope restarts.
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

/** Recomposes {@link SettingsComposables#ItemIcon} with its arguments. */
public final class IconWrapper implements Function2<Composer, Integer, Unit> {
    public final int changedFlags;
    public final Object icon;

    public IconWrapper(int changedFlags, int kind, Object icon) {
        this.changedFlags = changedFlags;
        this.icon = icon;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The flags passed in now are ignored. The stored mask gets its lowest bit set to force
        // recomposition, after updateChangedFlags adapts it for the restarted call.
        SettingsComposables.ItemIcon(icon, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
