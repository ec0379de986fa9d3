/*
 * Draws translucent flow ribbons for a statistics chart: one from each member bar into a
 * horizontal span and one from that span out to each category bar. The span is the element whose
 * layout sits in toPoint, positioned relative to fromPoint, and its width is shared out in
 * proportion to each value over totalAmount. Entries are Pairs of a lookup key and a Number,
 * matched by index to the positions in memberBars and categoryBars. Nothing is drawn until both
 * layout states hold coordinates.
 */
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import net.nortetra.cowspent.android.statistics.ProjectStatisticsKt;
import net.nortetra.cowspent.model.DBCategory;
import net.nortetra.cowspent.model.DBMember;

public final class StatisticsChartDrawer implements Function1 {

    public final double totalAmount;

    public final List memberValues;

    public final List categoryValues;

    public final MutableState fromPoint;

    public final MutableState toPoint;

    public final ArrayList memberBars;

    public final Map memberLookup;

    public final ArrayList categoryBars;

    public final Map categoryLookup;

    public StatisticsChartDrawer(double totalAmount, List memberValues, List categoryValues,
            MutableState fromPoint, MutableState toPoint, ArrayList memberBars,
            Map memberLookup, ArrayList categoryBars, Map categoryLookup) {
        this.totalAmount = totalAmount;
        this.memberValues = memberValues;
        this.categoryValues = categoryValues;
        this.fromPoint = fromPoint;
        this.toPoint = toPoint;
        this.memberBars = memberBars;
        this.memberLookup = memberLookup;
        this.categoryBars = categoryBars;
        this.categoryLookup = categoryLookup;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        DrawScopeUtils drawScopeUtils = (DrawScopeUtils) obj;
        // Throws NullPointerException when invoked with null.
        drawScopeUtils.getClass();
        LayoutCoordinates from = (LayoutCoordinates) this.fromPoint.getValue();
        if (from != null) {
            LayoutCoordinates to = (LayoutCoordinates) this.toPoint.getValue();
            if (to != null) {
                // The packed offset holds x in the upper 32 bits and y in the lower 32, each as
                // float bits, giving the span's top-left corner relative to the fromPoint element.
                long offset = OffsetUtils.subtract(OffsetUtils.toRoot(to), OffsetUtils.toRoot(from));
                int xBits = (int) (offset >> 32);
                float xFrom = Float.intBitsToFloat(xBits);
                int yBits = (int) (offset & 0xffffffffL);
                float yFrom = Float.intBitsToFloat(yBits);
                // Size is packed as two ints, width high and height low; adding them to the corner
                // gives the span's right and bottom edges.
                float xTo = Float.intBitsToFloat(xBits) + (int) (OffsetUtils.size(to) >> 32);
                float yTo = Float.intBitsToFloat(yBits) + (int) (OffsetUtils.size(to) & 0xffffffffL);
                // Example: a span 300 px wide with totalAmount 150 gives 2 px per unit, so a value
                // of 40 gets an 80 px ribbon end.
                double unitsPerValue = (xTo - xFrom) / this.totalAmount;
                long linkColor = ListContent.colorFromLong(4281545523L);

                List memberValues = this.memberValues;
                Iterator iterator = memberValues.iterator();
                int categoryIndex = 0;
                int k = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int index = k + 1;
                    // The counter only goes negative after int overflow, which is reported through
                    // throwIndexOverflow.
                    if (k < 0) {
                        CollectionUtils2.throwIndexOverflow();
                        throw null;
                    }
                    float widthValue = (float) (((Number) ((Pair) next).getSecond()).doubleValue() * unitsPerValue);
                    // Assumes memberBars has at least as many entries as memberValues, in the same
                    // order.
                    NodePosition bar = (NodePosition) this.memberBars.get(k);
                    // Ribbons of half a pixel or less are skipped, and so are zero and NaN widths,
                    // since those comparisons fail.
                    if (widthValue > 0.5F) {
                        Object key = ((Pair) memberValues.get(k)).getFirst();
                        DBMember member = (DBMember) this.memberLookup.get(key);
                        long memberColor;
                        if (member != null) {
                            Integer red = member.getRed();
                            // Each missing color channel defaults to 128; a key with no member
                            // uses ColorValues.DEFAULT_COLOR.
                            int r = red != null ? red.intValue() : 128;
                            Integer green = member.getGreen();
                            int g = green != null ? green.intValue() : 128;
                            Integer blue = member.getBlue();
                            memberColor = ListContent.colorFromRgb(r, g, blue != null ? blue.intValue() : 128);
                        } else {
                            memberColor = ColorValues.DEFAULT_COLOR;
                        }
                        // The ribbon starts at the bar's left edge, at a y of half of 76 dp
                        // converted to pixels.
                        float sourceX = bar.center - bar.size / 2.0F;
                        float sourceCenterY = drawScopeUtils.toPx(76.0F) / 2.0F;
                        float sourceWidth = bar.size;
                        // Sums the widths of all earlier members so ribbons sit side by side in
                        // the span; with values 10, 20, 30 and 2 px per unit the third starts 60
                        // px right of xFrom. The sum is rebuilt from the start for each entry.
                        Iterator offsetIterator = CollectionsKt.take(memberValues, k).iterator();
                        double skipOffset = 0.0;
                        while (offsetIterator.hasNext()) {
                            skipOffset = ((Number) ((Pair) offsetIterator.next()).getSecond()).doubleValue() * unitsPerValue + skipOffset;
                        }
                        // Passes the bar's left edge, center y and width, then the span offset,
                        // the span's vertical middle and the ribbon width, followed by the member
                        // color at alpha 0.5 and the link color at alpha 0.35.
                        ProjectStatisticsKt.drawFlowPath(drawScopeUtils, sourceX, sourceCenterY, sourceWidth,
                                (float) skipOffset + xFrom, (yTo - yFrom) / 2.0F + yFrom, widthValue,
                                ColorValues.withAlpha(0.5F, memberColor), ColorValues.withAlpha(0.35F, linkColor));
                    }
                    k = index;
                }

                // The category loop mirrors the member loop with the ends swapped: ribbons start
                // in the span and end at the category bars.
                List categoryValues = this.categoryValues;
                Iterator categoryIterator = categoryValues.iterator();
                while (true) {
                    int index = categoryIndex;
                    if (!categoryIterator.hasNext()) {
                        break;
                    }
                    Object next = categoryIterator.next();
                    categoryIndex = index + 1;
                    if (index < 0) {
                        CollectionUtils2.throwIndexOverflow();
                        throw null;
                    }
                    float widthValue = (float) (((Number) ((Pair) next).getSecond()).doubleValue() * unitsPerValue);
                    NodePosition bar = (NodePosition) this.categoryBars.get(index);
                    if (widthValue > 0.5F) {
                        Object key = ((Pair) categoryValues.get(index)).getFirst();
                        DBCategory category = (DBCategory) this.categoryLookup.get(key);
                        long categoryColor;
                        colorLookup: {
                            if (category != null) {
                                // A null or unparsable color string, or a key with no category,
                                // falls back to the fixed color below; parseColor failures are
                                // caught so one bad value does not stop the drawing.
                                String colorStr = category.getColor();
                                if (colorStr != null) {
                                    try {
                                        categoryColor = ListContent.colorFromArgb(Color.parseColor(colorStr));
                                        break colorLookup;
                                    } catch (Exception e) {
                                        // unparsable colors use the fallback below
                                    }
                                }
                            }
                            categoryColor = ListContent.colorFromLong(4288256409L);
                        }
                        Iterator offsetIterator = CollectionsKt.take(categoryValues, index).iterator();
                        double skipOffset = 0.0;
                        while (offsetIterator.hasNext()) {
                            skipOffset = ((Number) ((Pair) offsetIterator.next()).getSecond()).doubleValue() * unitsPerValue + skipOffset;
                        }
                        // The target y is the canvas height, read from the low 32 bits of the draw
                        // size, minus half of 76 dp; the colors come in the opposite order, link
                        // color at 0.35 first, then category color at 0.5.
                        ProjectStatisticsKt.drawFlowPath(drawScopeUtils, (float) skipOffset + xFrom,
                                (yTo - yFrom) / 2.0F + yFrom, widthValue, bar.center - bar.size / 2.0F,
                                Float.intBitsToFloat((int) (drawScopeUtils.getSize() & 0xffffffffL)) - drawScopeUtils.toPx(76.0F) / 2.0F,
                                bar.size, ColorValues.withAlpha(0.35F, linkColor), ColorValues.withAlpha(0.5F, categoryColor));
                    }
                }
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
