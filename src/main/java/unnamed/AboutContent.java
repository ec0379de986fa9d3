package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.android.about.AboutActivity;

/**
 * The about screen (kind 0): a scaffold with a back arrow (closes the screen) around its body,
 * ComposableBlock case 0.
 */
public final class AboutContent implements Function2<Object, Object, Object> {
    public final AboutActivity activity;

    public AboutContent(AboutActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The body runs unless the composer allows skipping. By the Compose convention, the low
        // two bits of changed equal 2 only when no input changed.
        if (ComposeJava.shouldExecute(c, (Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            // Passing 0 as changed leaves AboutScreen to compare its activity argument itself.
            AboutParts.AboutScreen(activity, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
