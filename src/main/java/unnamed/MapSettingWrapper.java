/*
 * Replays one MapValueSetting call with the arguments captured when it was first composed, so
 * Compose can restart that call by itself. invoke discards the changed value Compose passes in and
 * uses the stored changedFlags instead.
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

/** Recomposes {@link SettingsComposables#MapValueSetting} with its arguments. */
public final class MapSettingWrapper implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final Object icon;
    public final String selectedKey;
    public final Map options;
    public final Function1 onSelect;
    public final int changedFlags;

    public MapSettingWrapper(String title, Object icon, String selectedKey, Map options, Function1 onSelect, int changedFlags, int kind) {
        this.title = title;
        this.icon = icon;
        this.selectedKey = selectedKey;
        this.options = options;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Bit 0 is set on the stored flags before updateChangedFlags, as in the other restart
        // wrappers. Unlike ItemWrapper's LabeledRow call, no defaults int follows the single
        // changed int.
        SettingsComposables.MapValueSetting(title, icon, selectedKey, options, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
