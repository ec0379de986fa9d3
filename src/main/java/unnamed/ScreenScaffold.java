package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Material {@code Scaffold} with a top bar, a floating action button and content; the arguments left
 * at their defaults are not passed on, nor the flags, which count an argument R8 dropped.
 */
public final class ScreenScaffold {
    private ScreenScaffold() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void scaffold(Object modifier, Object scaffoldState, Function2 topBar, Function2 bottomBar,
            Object snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition,
            Object drawerContent, boolean drawerGesturesEnabled, Object drawerShape, float drawerElevation,
            long drawerBackgroundColor, long drawerContentColor, long drawerScrimColor, long backgroundColor,
            long contentColor, Function3 content, Composer composer, int changed, int changed1, int defaults) {
        BillEditParts.Screen(topBar, floatingActionButton, content, composer, 0);
    }
}
