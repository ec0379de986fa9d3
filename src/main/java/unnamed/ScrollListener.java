/*
 * Callbacks for scroll progress and for reaching a scroll limit.
 */
package unnamed;

public interface ScrollListener {

    void onScrollProgress(int direction, int orientation, int tickThreshold, int windowSize);

    void onScrollLimit(int type, int reason, int position, boolean isEndReached);
}
