/*
 * A composable lambda whose mode is fixed at construction: the three-argument constructor draws a
 * dialog title, while the two-argument one replays CategoryTitle with stored changed flags. invoke
 * reads restart to choose between them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.android.settings.SettingsComposables;

/**
 * A dialog title (kinds 5 and 7, the title text), or the restart of
 * {@link SettingsComposables#CategoryTitle} with its changed flags.
 */
public final class ToolbarContent implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final int kind;
    public final int changedFlags;
    public final boolean restart;

    public ToolbarContent(String title, int kind, byte marker) {
        this.title = title;
        this.kind = kind;
        this.changedFlags = 0;
        this.restart = false;
    }

    public ToolbarContent(String title, int changedFlags) {
        this.title = title;
        this.kind = -1;
        this.changedFlags = changedFlags;
        this.restart = true;
    }

    @Override
    public Unit invoke(Composer c, Integer changed) {
        if (restart) {
            // Bit 0 is set on the stored flags before updateChangedFlags, so the changed value
            // invoke receives plays no part here.
            SettingsComposables.CategoryTitle(title, c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        } else if (ComposeJava.shouldExecute(c, changed & 1, (changed & 3) != 2)) {
            SettingsParts.DialogTitle(title, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
