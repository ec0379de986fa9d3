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

/** Recomposes {@link SettingsComposables#SettingsScreen} with its arguments. */
public final class SettingsScreenWrapper implements Function2<Composer, Integer, Unit> {
    /**
     * Called when the screen goes back.
     */
    public final Function0 onBack;
    public final Function0 onAccountClick;
    public final Function0 onAboutClick;
    public final Function1 onColorChange;
    public final Function1 onNightModeChange;
    public final Function1 onRestoreProjects;
    /**
     * Flags from the first call, used again on every recomposition; the changed value passed to
     * invoke is not read.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged on each recomposition.
     */
    public final int defaultFlags;

    public SettingsScreenWrapper(Function0 onBack, Function0 onAccountClick, Function0 onAboutClick, Function1 onColorChange, Function1 onNightModeChange, Function1 onRestoreProjects, int changedFlags, int defaultFlags) {
        this.onBack = onBack;
        this.onAccountClick = onAccountClick;
        this.onAboutClick = onAboutClick;
        this.onColorChange = onColorChange;
        this.onNightModeChange = onNightModeChange;
        this.onRestoreProjects = onRestoreProjects;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Setting bit 0 forces the call to run rather than skip. updateChangedFlags turns the
        // captured flags into the form the restarted call expects.
        SettingsComposables.SettingsScreen(onBack, onAccountClick, onAboutClick, onColorChange, onNightModeChange, onRestoreProjects, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
