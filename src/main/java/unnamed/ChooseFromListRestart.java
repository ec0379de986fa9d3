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

/** Recomposes {@link SettingsComposables#ChooseFromList} with its arguments. */
public final class ChooseFromListRestart implements Function2<Composer, Integer, Unit> {
    public final List items;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final int changedFlags;

    public ChooseFromListRestart(List items, Function0 onDismiss, Function1 onSelect, int changedFlags) {
        this.items = items;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        SettingsComposables.ChooseFromList(items, onDismiss, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
