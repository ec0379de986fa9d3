package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The top bar of the new-project screen (its scaffold's topBar slot): title and back arrow. */
public final class BackNavigationIcon implements Function2<Object, Object, Object> {
    public final Function0 onNavigateUp;

    public BackNavigationIcon(Function0 onNavigateUp, int id, byte marker) {
        this.onNavigateUp = onNavigateUp;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        NewProjectParts.NewProjectTopBar(onNavigateUp, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
