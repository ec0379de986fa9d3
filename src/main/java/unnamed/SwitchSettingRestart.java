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

/** Recomposes {@link SettingsComposables#SwitchSetting} with its arguments. */
public final class SwitchSettingRestart implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String summary;
    public final Object icon;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final int changedFlags;
    public final int defaultFlags;

    public SwitchSettingRestart(String title, String summary, Object icon, boolean checked, Function1 onCheckedChange, int changedFlags, int defaultFlags) {
        this.title = title;
        this.summary = summary;
        this.icon = icon;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        SettingsComposables.SwitchSetting(title, summary, icon, checked, onCheckedChange, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
