/*
 * Reports one of two values from a lazy list state, picking which one by the index fixed when the
 * reader is built.
 */
package unnamed;

public final class LazyLayoutInfoReader implements ActionCallback {
    public final int index;
    public final androidx.compose.foundation.lazy.c state;

    public LazyLayoutInfoReader(androidx.compose.foundation.lazy.c state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object getCount() {
        int index = this.index;
        androidx.compose.foundation.lazy.c state = this.state;
        // Index 0 reads from state.g(); any other index takes the count of the ListLayoutSnapshot
        // currently held in state.f.
        switch (index) {
            case 0:
                return state.g().o;
            default:
                return ((ListLayoutSnapshot) state.f.getValue()).count;
        }
    }
}
