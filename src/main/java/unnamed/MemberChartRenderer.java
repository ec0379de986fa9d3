/*
 * Draw callback for a bar chart with one column per period. It draws six faint horizontal grid
 * lines, then either one stacked total bar per period or a group of per-member bars, then
 * optionally a smoothed line through lineValues. Sizes, offsets and radii are packed as two floats
 * in a long, with x or width in the high 32 bits and y or height in the low 32 bits. The vertical
 * scale maps maxValue to the full canvas height. stackedState and showLineState are read on each
 * call, so the mode and the line follow those states.
 */
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.compose.runtime.State;

import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;

import net.nortetra.cowspent.model.DBMember;

public final class MemberChartRenderer implements Function1 {
    /**
     * Only its size and indices are used: each entry gets an equal slice of the canvas width.
     */
    public final List periods;
    public final List lineValues;
    public final long accentColor;
    public final List members;
    public final double maxValue;
    public final State stackedState;
    /**
     * Maps a member id to values indexed by period. A member missing from the map counts as 0.
     */
    public final Map valuesByMember;
    public final State showLineState;

    public MemberChartRenderer(List list, List list2, long j, List list3, double d, State stateHolder, Map map, State stateHolder2) {
        this.periods = list;
        this.lineValues = list2;
        this.accentColor = j;
        this.members = list3;
        this.maxValue = d;
        this.stackedState = stateHolder;
        this.valuesByMember = map;
        this.showLineState = stateHolder2;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScopeUtils drawScopeUtils = (DrawScopeUtils) obj;
        long j3 = ColorHelper.withAlpha(0.15f, ColorHelper.GRAY);
        // Horizontal grid lines from the bottom to the top of the canvas
        for (int i = 0; i < 6; i++) {
            // i = 0 gives y = height (the bottom edge) and i = 5 gives y = 0, so the six lines
            // split the height into five equal bands.
            float fIntBitsToFloat = Float.intBitsToFloat((int) (drawScopeUtils.getSize() & 4294967295L)) - Float.intBitsToFloat((int) (drawScopeUtils.getSize() & 4294967295L)) * (i / 5.0f);
            DrawScopeUtils.drawLine(drawScopeUtils, j3, (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(fIntBitsToFloat) & 4294967295L,
                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScopeUtils.getSize() >> 32))) << 32
                    | Float.floatToRawIntBits(fIntBitsToFloat) & 4294967295L, drawScopeUtils.toPx(1.0f), 496);
        }
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (drawScopeUtils.getSize() >> 32));
        List list = this.periods;
        // Column width per period. Bars take 75% of it and are inset 12.5% on the left, so width
        // 400 with 4 periods gives 100-wide columns, 75-wide bars, and period 2 starting at 212.5.
        float size = fIntBitsToFloat2 / list.size();
        float f = size * 0.75f;
        float f2 = size * 0.25f;
        Iterator it = ModifierExtensions.indices(list).iterator();
        long j4 = this.accentColor;
        double d = this.maxValue;
        while (true) {
            IntIterator iteratorWrapper2 = (IntIterator) it;
            if (!iteratorWrapper2.hasNext()) {
                break;
            }
            int iNextInt = iteratorWrapper2.nextInt();
            if ((Boolean) this.stackedState.getValue()) {
                Iterator it2 = this.members.iterator();
                double d2 = 0.0d;
                while (it2.hasNext()) {
                    List list2 = (List) this.valuesByMember.get(((DBMember) it2.next()).getId());
                    d2 += list2 != null ? ((Number) list2.get(iNextInt)).doubleValue() : 0.0d;
                }
                // A zero total draws nothing. Otherwise the bar height is height × total ÷
                // maxValue, drawn in the accent color at 80% alpha with corners of toPx(4).
                if (d2 > 0.0d) {
                    float fIntBitsToFloat3 = Float.intBitsToFloat((int) (drawScopeUtils.getSize() & 4294967295L)) * ((float) d2 / (float) d);
                    long barColor = ColorHelper.withAlpha(0.8f, j4);
                    float top = Float.intBitsToFloat((int) (drawScopeUtils.getSize() & 4294967295L)) - fIntBitsToFloat3;
                    long left = Float.floatToRawIntBits(f2 / 2.0f + iNextInt * size);
                    long topLeft = Float.floatToRawIntBits(top) & 4294967295L | left << 32;
                    long barSize = (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(fIntBitsToFloat3) & 4294967295L;
                    float radiusX = drawScopeUtils.toPx(4.0f);
                    float radiusY = drawScopeUtils.toPx(4.0f);
                    DrawScopeUtils.drawRoundRect(drawScopeUtils, barColor, topLeft, barSize,
                            (long) Float.floatToRawIntBits(radiusX) << 32 | Float.floatToRawIntBits(radiusY) & 4294967295L, null, 240);
                }
            } else {
                List list3 = this.members;
                // Keeps only the members with a positive value for this period, so members with
                // nothing to show leave no gap.
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : list3) {
                    List list4 = (List) this.valuesByMember.get(((DBMember) obj2).getId());
                    if ((list4 != null ? ((Number) list4.get(iNextInt)).doubleValue() : 0.0d) > 0.0d) {
                        arrayList.add(obj2);
                    }
                }
                if (!arrayList.isEmpty()) {
                    // Each slot is sized for the full member count, and the visible bars are
                    // centered in the 75% band. With 3 members and 2 visible, the slot is 25 wide
                    // and the offset is (75 − 50) ÷ 2 = 12.5, so in period 2 the bars start at 225
                    // and 250.
                    float size2 = f / list3.size();
                    float f3 = f2 / 2.0f + iNextInt * size;
                    float size3 = (f - arrayList.size() * size2) / 2.0f;
                    Iterator it3 = arrayList.iterator();
                    int i2 = 0;
                    while (it3.hasNext()) {
                        Object next = it3.next();
                        int i3 = i2 + 1;
                        if (i2 < 0) {
                            ModifierExtensions.throwIndexOverflow();
                            throw null;
                        }
                        DBMember dBMember = (DBMember) next;
                        // list5 cannot be null here because only members whose list gave a
                        // positive value were kept.
                        List list5 = (List) this.valuesByMember.get(dBMember.getId());
                        float ratio = (float) ((Number) list5.get(iNextInt)).doubleValue() / (float) d;
                        float fIntBitsToFloat4 = Float.intBitsToFloat((int) (drawScopeUtils.getSize() & 4294967295L)) * ratio;
                        float f4 = i2 * size2 + (f3 + size3);
                        // Missing color components fall back to 0, so a member with no color draws
                        // black.
                        Integer numH = dBMember.getRed();
                        int iIntValue = numH != null ? numH.intValue() : 0;
                        Integer numC = dBMember.getGreen();
                        int iIntValue2 = numC != null ? numC.intValue() : 0;
                        Integer numB = dBMember.getBlue();
                        long memberColor = ConversionUtils.toComposeColor(Color.rgb(iIntValue, iIntValue2, numB != null ? numB.intValue() : 0));
                        float top = Float.intBitsToFloat((int) (drawScopeUtils.getSize() & 4294967295L)) - fIntBitsToFloat4;
                        long topLeft = (long) Float.floatToRawIntBits(f4) << 32 | Float.floatToRawIntBits(top) & 4294967295L;
                        // Each bar is 85% of its slot width, leaving a gap between neighbours.
                        long barSize = (long) Float.floatToRawIntBits(0.85f * size2) << 32 | Float.floatToRawIntBits(fIntBitsToFloat4) & 4294967295L;
                        float radiusX = drawScopeUtils.toPx(2.0f);
                        float radiusY = drawScopeUtils.toPx(2.0f);
                        int radiusXBits = Float.floatToRawIntBits(radiusX);
                        DrawScopeUtils.drawRoundRect(drawScopeUtils, memberColor, topLeft, barSize,
                                Float.floatToRawIntBits(radiusY) & 4294967295L | (long) radiusXBits << 32, null, 240);
                        i2 = i3;
                    }
                }
            }
        }
        // Drawn after the bars so the line sits on top, and skipped when there are no periods.
        if ((Boolean) this.showLineState.getValue() && !list.isEmpty()) {
            GraphicsPath pathA = PathFactory.create();
            List list6 = this.lineValues;
            Iterator it4 = list6.iterator();
            int i4 = 0;
            while (it4.hasNext()) {
                Object next = it4.next();
                int i5 = i4 + 1;
                if (i4 < 0) {
                    ModifierExtensions.throwIndexOverflow();
                    throw null;
                }
                double dDoubleValue2 = ((Number) next).doubleValue();
                float halfSize = size / 2.0f;
                // Points sit at the horizontal center of each column, at i × size + size/2, and y
                // uses the same height ÷ maxValue scale as the bars.
                float f5 = i4 * size + halfSize;
                float height = Float.intBitsToFloat((int) (drawScopeUtils.getSize() & 4294967295L));
                float maxValueF = (float) d;
                float fIntBitsToFloat5 = height - Float.intBitsToFloat((int) (drawScopeUtils.getSize() & 4294967295L)) * ((float) dDoubleValue2 / maxValueF);
                if (i4 == 0) {
                    pathA.androidPath.moveTo(f5, fIntBitsToFloat5);
                } else {
                    // Smooth curve from the previous point, control points at the horizontal midpoint
                    float f6 = (i4 - 1) * size + halfSize;
                    float prevHeight = Float.intBitsToFloat((int) (drawScopeUtils.getSize() & 4294967295L));
                    float prevRatio = (float) ((Number) list6.get(i4 - 1)).doubleValue() / maxValueF;
                    float fIntBitsToFloat6 = prevHeight - Float.intBitsToFloat((int) (drawScopeUtils.getSize() & 4294967295L)) * prevRatio;
                    // The first control point keeps the previous y and the second the current y,
                    // so the curve leaves and reaches each point horizontally.
                    float f7 = (f5 - f6) / 2.0f + f6;
                    pathA.cubicTo(f7, fIntBitsToFloat6, f7, fIntBitsToFloat5, f5, fIntBitsToFloat5);
                }
                i4 = i5;
            }
            DrawScopeUtils.drawPath(drawScopeUtils, pathA, j4, 0.0f, new StrokeStyle(drawScopeUtils.toPx(2.5f), 0.0f, 1, 1, 18), 52);
        }
        return kotlin.Unit.INSTANCE;
    }
}
