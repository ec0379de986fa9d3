/*
 * Lays out a screen when the composer says to run it: a scaffold with a toolbar from screenState,
 * a back button wired to onBack, and a body built from expanded plus the home, save and delete
 * actions, on the theme's background color. When the composer says not to run, it skips the group
 * instead.
 */
package unnamed;

public final class ScreenContentLambda implements ScreenContent {
    public final ScreenState screenState;
    public final Action onBack;
    public final boolean expanded;
    public final Action onHome;
    public final Action onSave;
    public final Action onDelete;

    public ScreenContentLambda(ScreenState screenState, Action onBack, boolean expanded, Action onHome, Action onSave, Action onDelete) {
        this.screenState = screenState;
        this.onBack = onBack;
        this.expanded = expanded;
        this.onHome = onHome;
        this.onSave = onSave;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // The low bit of the second argument, and whether its low two bits differ from 2, go to
        // shouldRun, which decides between layout and skipGroup.
        if (composer.shouldRun(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
            ScreenScaffold.layout(Util.keyedLambda(1283402093, new ToolbarContent(this.screenState, 1), composer), null, Util.keyedLambda(1056181103, new ButtonContent(this.onBack, 6, (byte) 0), composer), Util.keyedLambda(-357310440, new BodyContent(this.expanded, this.onHome, this.onSave, this.onDelete), composer), ((ThemeColors) composer.readLocal(LocalThemeColors.key)).backgroundColor(), 0L, 0.0f, composer, 1576326, 34);
        } else {
            composer.skipGroup();
        }
        return UnitResult.INSTANCE;
    }
}
