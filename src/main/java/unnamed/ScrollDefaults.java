/*
 * Builds one shared ScrollLayoutResult when the class is initialised, with zero, false and
 * empty-list fields, no first argument, a scope on the empty coroutine context and vertical
 * orientation, for use as a default.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class ScrollDefaults {
    public static final ScrollLayoutResult DefaultScrollState;
    static {
        MeasureStub c = new MeasureStub(0);
        EmptyList xs = EmptyList.INSTANCE;
        ResultHandler h = ResultHandlers.create();
        LayoutScope s = LayoutScopes.fromContext(EmptyCoroutineContext.INSTANCE);
        DefaultScrollState = new ScrollLayoutResult(null, 0, false, 0.0F, c, 0.0F, false, s, h, 0, new IndexedAction(22), new IndexedAction(23), 0, xs, 0, 0, 0, Orientation.Vertical, 0,0);
    }
}
