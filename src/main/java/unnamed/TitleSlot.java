package unnamed;

import androidx.compose.material.ContentAlpha;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The title of a top bar (MultiContentLambda case 0): the title content at full content alpha. */
public final class TitleSlot implements Function2<Object, Object, Object> {
    public final Function2 title;

    /**
     * Only the title is kept. The other two arguments are accepted so the call shape stays the
     * same.
     */
    public TitleSlot(Function2 title, int id, byte marker) {
        this.title = title;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The title is composed inside the provider, so only it sees the high alpha. Content
        // around the bar keeps the alpha it had.
        LocalProviders.provide(ContentAlphaKt.getLocalContentAlpha().provides(ContentAlpha.INSTANCE.getHigh(composer, 6)), title, composer, 0);
        return Unit.INSTANCE;
    }
}
