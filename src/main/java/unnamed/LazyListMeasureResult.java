/*
 * Measure result for a lazy list. It forwards size, alignment lines, rulers and placement to a
 * wrapped LayoutStateSource, while carrying the list's item data alongside. copyWithScroll tries
 * to apply a small scroll by shifting the already measured items' offsets in place and returning a
 * new result. It returns null whenever its guards reject the shift. getSize packs the wrapped
 * width and height into one long.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;
import java.util.Map;

public final class LazyListMeasureResult implements LayoutStateSource {

    public final ListLayoutState state;
    public final int currentIndex;
    public final boolean reverseLayout;
    public final float mainAxisSpacing;
    /**
     * Wrapped result that every LayoutStateSource method here delegates to.
     */
    public final LayoutStateSource measureResult;
    public final float viewportSize;
    public final boolean isVertical;
    public final CoroutineScope layoutInfo;
    public final Density itemsIterator;
    public final int beforeContentPadding;
    public final Consumer placeBlock;
    public final Consumer placeBlockAfter;
    public final int totalItemsCount;
    /**
     * Measured items in main-axis order. copyWithScroll changes their offsets in place.
     */
    public final List items;
    public final int afterContentPadding;
    public final int viewportEndOffset;
    public final int maxCrossAxis;
    public final Orientation orientation;
    public final int startPadding;
    public final int endPadding;

    public LazyListMeasureResult(ListLayoutState state, int currentIndex, boolean reverseLayout, float mainAxisSpacing, LayoutStateSource measureResult, float viewportSize, boolean isVertical, CoroutineScope layoutInfo, Density itemsIterator, int beforeContentPadding, Consumer placeBlock, Consumer placeBlockAfter, int totalItemsCount, List items, int afterContentPadding, int viewportEndOffset, int maxCrossAxis, Orientation orientation, int startPadding, int endPadding) {
        this.state = state;
        this.currentIndex = currentIndex;
        this.reverseLayout = reverseLayout;
        this.mainAxisSpacing = mainAxisSpacing;
        this.measureResult = measureResult;
        this.viewportSize = viewportSize;
        this.isVertical = isVertical;
        this.layoutInfo = layoutInfo;
        this.itemsIterator = itemsIterator;
        this.beforeContentPadding = beforeContentPadding;
        this.placeBlock = placeBlock;
        this.placeBlockAfter = placeBlockAfter;
        this.totalItemsCount = totalItemsCount;
        this.items = items;
        this.afterContentPadding = afterContentPadding;
        this.viewportEndOffset = viewportEndOffset;
        this.maxCrossAxis = maxCrossAxis;
        this.orientation = orientation;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    @Override
    public final int getWidth() {
        return this.measureResult.getWidth();
    }

    @Override
    public final int getHeight() {
        return this.measureResult.getHeight();
    }

    @Override
    public final Map getAlignmentLines() {
        return this.measureResult.getAlignmentLines();
    }

    @Override
    public final void placeChildren() {
        this.measureResult.placeChildren();
    }

    @Override
    public final ComposableFunction2 getRulers() {
        return this.measureResult.getRulers();
    }

    @Override
    public final Consumer getPlaceBlock() {
        return this.measureResult.getPlaceBlock();
    }

    @Override
    public final Consumer getPlaceBlockForward() {
        return this.measureResult.getPlaceBlockForward();
    }

    /**
     * Returns null unless every guard passes. The guards are: isVertical is false, items is
     * non-empty, state is non-null, currentIndex - delta lies in 0 to state.totalItemsCount - 1,
     * and neither the first nor the last item is nonScrollable. It then checks that the shift
     * leaves room at both edge items.
     */
    public final LazyListMeasureResult copyWithScroll(int delta, boolean updateAnimations) {
        if (!this.isVertical) {
            List items = this.items;
            if (!items.isEmpty()) {
                ListLayoutState state = this.state;
                if (state != null) {
                    int totalItemsCount = this.state.totalItemsCount;
                    // Example: currentIndex 3 and delta 5 give -2, so the copy is refused. With
                    // state.totalItemsCount 10, delta -7 gives 10, which is also refused.
                    if (this.currentIndex - delta >= 0) {
                        if (this.currentIndex - delta < totalItemsCount) {
                            MeasuredItem firstItem = (MeasuredItem) kotlin.collections.a.q0(items);
                            MeasuredItem lastItem = (MeasuredItem) kotlin.collections.a.x0(items);
                            if (!firstItem.nonScrollable && !lastItem.nonScrollable) {
                                int viewportEndOffset = this.viewportEndOffset;
                                int afterContentPadding = this.afterContentPadding;
                                Orientation orientation = this.orientation;
                                // For a negative delta, each edge item's end (offset plus size
                                // with spacing) minus its bound must stay greater than -delta.
                                // Example: a first item at 0 with size 100 and afterContentPadding
                                // 20 leaves 80. Then delta -80 returns null, while delta -79
                                // passes if the last item leaves more.
                                if (delta < 0) {
                                    int firstItemOffset = LayoutMath.mainAxisOffset(firstItem, orientation);
                                    int firstItemEnd = (firstItem.getSizeWithSpacing() + firstItemOffset) - afterContentPadding;
                                    int lastItemOffset = LayoutMath.mainAxisOffset(lastItem, orientation);
                                    int lastItemEnd = (lastItem.getSizeWithSpacing() + lastItemOffset) - viewportEndOffset;
                                    int minEnd = Math.min(firstItemEnd, lastItemEnd);
                                    if (minEnd <= -delta) {
                                        return null;
                                    }
                                } else {
                                    // For delta of 0 or more, the room is the bound minus the
                                    // item's start offset. Example: viewportEndOffset 500 with the
                                    // last item at 450 gives 50. Then delta 50 returns null, and
                                    // 49 passes if the first item also allows it.
                                    int firstItemStart = LayoutMath.mainAxisOffset(firstItem, orientation);
                                    int firstItemBound = afterContentPadding - firstItemStart;
                                    int lastItemStart = LayoutMath.mainAxisOffset(lastItem, orientation);
                                    int lastItemBound = viewportEndOffset - lastItemStart;
                                    int minBound = Math.min(firstItemBound, lastItemBound);
                                    if (minBound <= delta) {
                                        return null;
                                    }
                                }
                                // Items are shifted in place, and the copy reuses this.items, so
                                // this result and the copy share the moved offsets.
                                int itemCount = items.size();
                                for (int i = 0; i < itemCount; i++) {
                                    MeasuredItem item = (MeasuredItem) items.get(i);
                                    item.getClass();
                                    // Non-scrollable items keep their offset.
                                    if (!item.nonScrollable) {
                                        long offset = item.offset;
                                        // offset packs x in the high 32 bits and y in the low 32
                                        // bits. The mask on repacking keeps y's sign bits out of
                                        // x. Example: x 10 and y -5 are stored as
                                        // 0x0000000AFFFFFFFB.
                                        int xOffset = (int) (offset >> 32);
                                        int yOffset = (int) (offset & 4294967295L);
                                        // Only the main-axis coordinate moves: y for Vertical
                                        // orientation, x otherwise.
                                        if (orientation == Orientation.Vertical) {
                                            yOffset += delta;
                                        } else {
                                            xOffset += delta;
                                        }
                                        item.offset = ((long) xOffset << 32) | (yOffset & 4294967295L);
                                        // When asked, it calls the animator once per placeable,
                                        // passing the placeable index and the item key.
                                        if (updateAnimations) {
                                            int placeableCount = item.placeables.size();
                                            for (int j = 0; j < placeableCount; j++) {
                                                item.animator.updateAnimation(j, item.key);
                                            }
                                        }
                                    }
                                }
                                // The copy stores delta in the mainAxisSpacing slot and
                                // currentIndex - delta as the new index. It sets the reverseLayout
                                // flag when it was already set or delta is positive. All other
                                // values carry over unchanged.
                                float scrollOffset = delta;
                                int newCurrentIndex = this.currentIndex - delta;
                                boolean newReverseScrolling = this.reverseLayout || delta > 0;
                                int newTotalItemsCount = this.totalItemsCount;
                                int newAfterContentPadding = this.afterContentPadding;
                                return new LazyListMeasureResult(this.state, newCurrentIndex, newReverseScrolling, scrollOffset, this.measureResult, this.viewportSize, this.isVertical, this.layoutInfo, this.itemsIterator, this.beforeContentPadding, this.placeBlock, this.placeBlockAfter, newTotalItemsCount, this.items, newAfterContentPadding, this.viewportEndOffset, this.maxCrossAxis, orientation, this.startPadding, this.endPadding);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Width goes in the high 32 bits and height in the low 32. For example, 1080 by 200 gives
     * (1080 << 32) | 200.
     */
    public final long getSize() {
        LayoutStateSource layoutResult = this.measureResult;
        int height = layoutResult.getHeight();
        int width = layoutResult.getWidth();
        return ((long) width << 32) | (height & 4294967295L);
    }
}
