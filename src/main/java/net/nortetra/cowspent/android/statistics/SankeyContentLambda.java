package net.nortetra.cowspent.android.statistics;

import android.graphics.Color;

import androidx.compose.foundation.gestures.h;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import net.nortetra.cowspent.model.DBCategory;
import net.nortetra.cowspent.model.DBMember;

import unnamed.LayoutCallbackLambda;
import unnamed.SankeyNode;
import unnamed.StatisticsChartDrawer;
import unnamed.ap1;
import unnamed.bd0;
import unnamed.bl2;
import unnamed.bp1;
import unnamed.bq;
import unnamed.bx2;
import unnamed.c40;
import unnamed.cq1;
import unnamed.d23;
import unnamed.eb1;
import unnamed.ej0;
import unnamed.f60;
import unnamed.g20;
import unnamed.gs0;
import unnamed.hd2;
import unnamed.hf0;
import unnamed.hg0;
import unnamed.i20;
import unnamed.iu2;
import unnamed.k02;
import unnamed.k10;
import unnamed.kk;
import unnamed.l3;
import unnamed.m80;
import unnamed.mv0;
import unnamed.no0;
import unnamed.on1;
import unnamed.p10;
import unnamed.q40;
import unnamed.rn1;
import unnamed.st0;
import unnamed.tt0;
import unnamed.u51;
import unnamed.u9;
import unnamed.un;
import unnamed.v51;
import unnamed.vu;
import unnamed.wn;
import unnamed.wn1;
import unnamed.xp;
import unnamed.xr0;
import unnamed.y80;
import unnamed.ya;
import unnamed.yt0;
import unnamed.z51;
import unnamed.z82;
import unnamed.zk1;

/**
 * Composable body of the Sankey chart: a row of member nodes, a middle bar for the total, and a
 * row of category nodes, with the connecting flows drawn behind them by StatisticsChartDrawer.
 */
public final class SankeyContentLambda implements yt0 {
    public final bd0 density;
    public final double totalAmount;
    public final List memberValues;
    public final List categoryValues;
    public final androidx.compose.animation.core.a memberProgress;
    public final androidx.compose.animation.core.a categoryProgress;
    public final Map memberLookup;
    public final Map categoryLookup;
    public final boolean animated;
    public final cq1 fromPoint;
    public final cq1 toPoint;
    public final y80 scope;
    public final long budget;

    public SankeyContentLambda(bd0 density, double totalAmount, List memberValues, List categoryValues, androidx.compose.animation.core.a memberProgress, androidx.compose.animation.core.a categoryProgress, Map memberLookup, Map categoryLookup, boolean animated, cq1 fromPoint, cq1 toPoint, y80 scope, long budget) {
        this.density = density;
        this.totalAmount = totalAmount;
        this.memberValues = memberValues;
        this.categoryValues = categoryValues;
        this.memberProgress = memberProgress;
        this.categoryProgress = categoryProgress;
        this.memberLookup = memberLookup;
        this.categoryLookup = categoryLookup;
        this.animated = animated;
        this.fromPoint = fromPoint;
        this.toPoint = toPoint;
        this.scope = scope;
        this.budget = budget;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        c40 setModifier = ej0.n0;
        c40 setCompositeKeyHash = ej0.q0;
        c40 setLocalMap = ej0.o0;
        c40 setMeasurePolicy = ej0.p0;
        bq constraintsScope = (bq) scopeArg;
        vu composer = (vu) composerArg;
        int changed = (Integer) changedArg;
        ya columnArrangement = u51.h;
        un columnAlignment = ej0.g0;
        wn boxAlignment = ej0.c;
        wn centerAlignment = ej0.Y;
        // Bit 4 or 2 records whether the scope argument changed; when the caller left these bits
        // unset, the composer is asked directly.
        if ((changed & 6) == 0) {
            changed |= composer.g(constraintsScope) ? 4 : 2;
        }
        // Skip recomposition only when nothing changed and the composer allows skipping; the else
        // branch calls composer.U() to skip.
        if (composer.R(changed & 1, (changed & 0x13) != 18)) {
            bd0 scopeDensity = constraintsScope.a;
            long constraints = constraintsScope.b;
            // Unbounded width constraints give an infinite width, so every size derived from it
            // must handle infinity.
            float widthDp = f60.d(constraints) ? scopeDensity.C0(f60.h(constraints)) : Float.POSITIVE_INFINITY;
            bd0 density = this.density;
            float canvasWidth = density.E(widthDp);
            float gap = density.E(8.0F);
            float padding = density.E(16.0F);
            float barHeight = density.E(160.0F);
            double totalAmt = totalAmount;
            double pxPerUnit = 0.0;
            List memberValues = this.memberValues;
            List categoryValues = this.categoryValues;
            // With a zero or negative total, pxPerUnit stays 0 and every node and the total bar
            // get zero width instead of dividing by zero.
            if (totalAmt > 0.0) {
                // Width left for the nodes once the gaps between them are taken off
                float usableWidth = canvasWidth - (Math.max(memberValues.size(), categoryValues.size()) - 1) * gap;
                // Negative usable width is clamped to 0. Example: 300 px canvas, 4 member and 2
                // category values, 8 px gap gives 300 - 3*8 = 276 px; for a total of 138 that is 2
                // px per unit.
                pxPerUnit = (usableWidth < 0.0F ? 0.0F : usableWidth) / totalAmt;
            }
            androidx.compose.animation.core.a memberProgress = this.memberProgress;
            float memberProgressValue = ((Number) memberProgress.e()).floatValue();
            boolean animated = this.animated;
            // Member and category rows share gap, width and scale, so both rows span the same
            // total width as the middle bar.
            ArrayList memberBars = ProjectStatisticsKt.computeNodePositions(animated, gap, canvasWidth, pxPerUnit, barHeight, padding, memberValues, memberProgressValue);
            androidx.compose.animation.core.a categoryProgress = this.categoryProgress;
            ArrayList categoryBars = ProjectStatisticsKt.computeNodePositions(animated, gap, canvasWidth, pxPerUnit, barHeight, padding, categoryValues, ((Number) categoryProgress.e()).floatValue());
            no0 fillMaxSize = bl2.c;
            Map memberLookup = this.memberLookup;
            Map categoryLookup = this.categoryLookup;
            // The drawer is rebuilt whenever any chart input changes; otherwise the remembered
            // instance is reused across recompositions.
            boolean chartChanged = composer.c(totalAmt) | composer.i(memberValues) | composer.i(memberBars) | composer.i(memberLookup) | composer.i(categoryValues) | composer.i(categoryBars) | composer.i(categoryLookup);
            Object drawer = composer.O();
            cq1 toPoint = this.toPoint;
            ya emptyMarker = q40.a;
            if (chartChanged || drawer == emptyMarker) {
                drawer = new StatisticsChartDrawer(totalAmt, memberValues, categoryValues, fromPoint, toPoint, memberBars, memberLookup, categoryBars, categoryLookup);
                composer.i0(drawer);
            }
            kk.a(fillMaxSize, (tt0) drawer, composer, 6);

            // Column: member row, total bar, category row
            i20 columnPolicy = g20.a(u51.g, ej0.f0, composer, 0);
            // Each layout node below follows the same order: measure policy, locals, key hash,
            // then modifier; each block is closed by matching composer.q(true) calls.
            int columnHash = Long.hashCode(composer.T);
            k02 columnLocals = composer.m();
            rn1 columnModifier = z82.B(composer, fillMaxSize);
            composer.c0();
            boolean inserting = composer.S;
            z51 nodeFactory = androidx.compose.ui.node.b.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            gs0.A(setMeasurePolicy, composer, columnPolicy);
            gs0.A(setLocalMap, composer, columnLocals);
            m80.x(columnHash, composer, setCompositeKeyHash, composer);
            gs0.A(setModifier, composer, columnModifier);
            rn1 memberRowSize = bl2.b(bl2.a, 76.0F);
            on1 emptyModifier = on1.a;
            y80 scope = this.scope;
            rn1 memberDragModifier;
            // Dragging the member row is attached only when animated; the group keys must stay
            // distinct per branch so the slot table stays consistent.
            if (animated) {
                composer.Z(772247510);
                boolean dragChanged = composer.i(scope) | composer.i(memberProgress) | composer.i(memberValues) | composer.i(memberBars) | composer.d(padding);
                Object onDrag = composer.O();
                if (dragChanged || onDrag == emptyMarker) {
                    onDrag = new SankeyAnimationLambda(scope, memberProgress, memberValues, memberBars, padding, 0);
                    composer.i0(onDrag);
                }
                hg0 dragState = h.b((tt0) onDrag, composer);
                boolean progressChanged = composer.i(memberProgress);
                Object onDragStopped = composer.O();
                if (progressChanged || onDragStopped == emptyMarker) {
                    onDragStopped = new ProjectSankeyDiagramKt$SankeyContent$3$2$2$1(memberProgress, null);
                    composer.i0(onDragStopped);
                }
                memberDragModifier = h.a(emptyModifier, dragState, false, null, false, (yt0) onDragStopped, false, 188);
                composer.q(false);
            } else {
                composer.Z(-2053275353);
                composer.q(false);
                memberDragModifier = emptyModifier;
            }
            rn1 memberRowModifier = memberRowSize.e(memberDragModifier);
            zk1 memberBoxPolicy = xp.c(boxAlignment, false);
            int memberBoxHash = Long.hashCode(composer.T);
            k02 memberBoxLocals = composer.m();
            rn1 memberBoxModifier = z82.B(composer, memberRowModifier);
            composer.c0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            gs0.A(setMeasurePolicy, composer, memberBoxPolicy);
            gs0.A(setLocalMap, composer, memberBoxLocals);
            m80.x(memberBoxHash, composer, setCompositeKeyHash, composer);
            gs0.A(setModifier, composer, memberBoxModifier);
            composer.Z(-764579475);
            int memberIndex = 0;
            for (Object item : memberValues) {
                int nextIndex = memberIndex + 1;
                // Guards against index overflow past Integer.MAX_VALUE; memberBars must hold one
                // node per entry of memberValues, in the same order.
                if (memberIndex < 0) {
                    k10.c0();
                    throw null;
                }
                Pair pair = (Pair) item;
                long memberId = ((Number) pair.a()).longValue();
                double amount = ((Number) pair.b()).doubleValue();
                // A member id missing from memberLookup yields null, which falls back to a default
                // color and the "???" label.
                DBMember member = (DBMember) memberLookup.get(memberId);
                SankeyNode node = (SankeyNode) memberBars.get(memberIndex);
                float nodeWidth = density.F0(node.size);
                // The node's left edge is its center minus half its size, converted from px to dp.
                rn1 nodePlacement = bl2.k(u51.t(emptyModifier, density.F0(node.center - node.size / 2.0F), 0.0F, 2), nodeWidth).e(bl2.b);
                rn1 clickModifier;
                if (animated) {
                    composer.Z(-651300478);
                    Object interaction = composer.O();
                    if (interaction == emptyMarker) {
                        interaction = new bp1();
                        composer.i0(interaction);
                    }
                    ap1 interactionSource = (ap1) interaction;
                    boolean clickChanged = composer.i(scope) | composer.i(memberProgress) | composer.e(memberIndex);
                    Object onClick = composer.O();
                    if (clickChanged || onClick == emptyMarker) {
                        onClick = new SankeyContentLauncher(scope, memberProgress, memberIndex, 0);
                        composer.i0(onClick);
                    }
                    clickModifier = u9.f(emptyModifier, interactionSource, null, false, null, (st0) onClick, 28);
                    composer.q(false);
                } else {
                    composer.Z(-651292156);
                    composer.q(false);
                    clickModifier = emptyModifier;
                }
                rn1 nodeModifier = nodePlacement.e(clickModifier);
                zk1 nodePolicy = xp.c(centerAlignment, false);
                int nodeHash = Long.hashCode(composer.T);
                k02 nodeLocals = composer.m();
                rn1 nodeBoxModifier = z82.B(composer, nodeModifier);
                composer.c0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.l0();
                }
                gs0.A(setMeasurePolicy, composer, nodePolicy);
                gs0.A(setLocalMap, composer, nodeLocals);
                m80.x(nodeHash, composer, setCompositeKeyHash, composer);
                gs0.A(setModifier, composer, nodeBoxModifier);
                no0 nodeFill = bl2.c;
                long memberColor;
                if (member != null) {
                    Integer red = member.getColorRed();
                    // Each missing color channel defaults to 128 independently, so partly set
                    // colors still render.
                    int blueValue = 128;
                    int redValue = red != null ? red.intValue() : 128;
                    Integer green = member.getColorGreen();
                    int greenValue = green != null ? green.intValue() : 128;
                    Integer blue = member.getColorBlue();
                    if (blue != null) {
                        blueValue = blue;
                    }
                    memberColor = wn1.f(redValue, greenValue, blueValue);
                } else {
                    memberColor = p10.c;
                }
                rn1 background = l3.p(nodeFill, memberColor, hd2.a(10.0F));
                i20 labelPolicy = g20.a(columnArrangement, columnAlignment, composer, 54);
                int labelHash = Long.hashCode(composer.T);
                k02 labelLocals = composer.m();
                rn1 labelModifier = z82.B(composer, background);
                composer.c0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.l0();
                }
                gs0.A(setMeasurePolicy, composer, labelPolicy);
                gs0.A(setLocalMap, composer, labelLocals);
                m80.x(labelHash, composer, setCompositeKeyHash, composer);
                gs0.A(setModifier, composer, labelModifier);
                // The name is shown only on nodes at least 32 dp wide, and the amount only at 40
                // dp or more, so narrow nodes stay blank instead of clipping text.
                if (hf0.a(nodeWidth, 32.0F) >= 0) {
                    composer.Z(1698501319);
                    String name;
                    if (member == null || (name = member.getName()) == null) {
                        name = "???";
                    }
                    long textColor = p10.e;
                    xr0 fontWeight = xr0.Z;
                    bx2.b(name, bl2.n(), textColor, 0L, fontWeight, 0L, null, new iu2(3), 0L, 2, false, 1, 0, null, composer, 197040, 3120, 120280);
                    composer.q(false);
                } else {
                    composer.Z(1698741538);
                    composer.q(false);
                }
                if (hf0.a(nodeWidth, 40.0F) >= 0) {
                    composer.Z(1698792037);
                    String amountText = gs0.l(amount);
                    long fontSize = mv0.v(12);
                    bx2.b(amountText, null, p10.b(0.9F, p10.e), fontSize, null, 0L, null, new iu2(3), 0L, 0, false, 0, 0, null, composer, 3456, 0, 130546);
                } else {
                    composer.Z(1698912162);
                }
                composer.q(false);
                composer.q(true);
                composer.q(true);
                memberIndex = nextIndex;
            }
            composer.q(false);
            composer.q(true);

            rn1 middleWeight = new eb1(1.0F, true);
            no0 fillMaxWidth = bl2.a;
            rn1 middleModifier = middleWeight.e(fillMaxWidth);
            zk1 middlePolicy = xp.c(centerAlignment, false);
            int middleHash = Long.hashCode(composer.T);
            k02 middleLocals = composer.m();
            rn1 middleBoxModifier = z82.B(composer, middleModifier);
            composer.c0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            gs0.A(setMeasurePolicy, composer, middlePolicy);
            gs0.A(setLocalMap, composer, middleLocals);
            m80.x(middleHash, composer, setCompositeKeyHash, composer);
            gs0.A(setModifier, composer, middleBoxModifier);
            // The total bar's width is totalAmt * pxPerUnit, which equals the usable width
            // whenever the total is positive.
            rn1 totalBar = l3.p(bl2.b(bl2.k(emptyModifier, density.F0((float) (totalAmt * pxPerUnit))), 42.0F), wn1.e(4281545523L), k10.B);
            Object onPositioned = composer.O();
            // The positioning callback is remembered once and reports the bar's layout to toPoint,
            // the target of the flows.
            if (onPositioned == emptyMarker) {
                onPositioned = new LayoutCallbackLambda(toPoint, 18);
                composer.i0(onPositioned);
            }
            rn1 totalBarModifier = v51.I(totalBar, (tt0) onPositioned);
            zk1 totalPolicy = xp.c(centerAlignment, false);
            int totalHash = Long.hashCode(composer.T);
            k02 totalLocals = composer.m();
            rn1 totalBoxModifier = z82.B(composer, totalBarModifier);
            composer.c0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            gs0.A(setMeasurePolicy, composer, totalPolicy);
            gs0.A(setLocalMap, composer, totalLocals);
            m80.x(totalHash, composer, setCompositeKeyHash, composer);
            gs0.A(setModifier, composer, totalBoxModifier);
            // A budget of -1 means no budget, so only the amount is shown; otherwise it is
            // prefixed with "SPENT: ".
            String text = budget == -1L ? gs0.l(totalAmt) : "SPENT: ".concat(gs0.l(totalAmt));
            long totalColor = p10.e;
            xr0 totalWeight = xr0.a0;
            long totalSize = mv0.v(16);
            bx2.b(text, k10.U(emptyModifier, 8.0F, 0.0F, 2), totalColor, totalSize, totalWeight, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 200112, 3072, 122832);
            composer.q(true);
            composer.q(true);

            rn1 categoryRowSize = bl2.b(fillMaxWidth, 76.0F);
            rn1 categoryDragModifier;
            if (animated) {
                composer.Z(775517824);
                boolean dragChanged = composer.i(scope) | composer.i(categoryProgress) | composer.i(categoryValues) | composer.i(categoryBars) | composer.d(padding);
                Object onDrag = composer.O();
                if (dragChanged || onDrag == emptyMarker) {
                    onDrag = new SankeyAnimationLambda(scope, categoryProgress, categoryValues, categoryBars, padding, 1);
                    composer.i0(onDrag);
                }
                hg0 dragState = h.b((tt0) onDrag, composer);
                boolean progressChanged = composer.i(categoryProgress);
                Object onDragStopped = composer.O();
                if (progressChanged || onDragStopped == emptyMarker) {
                    onDragStopped = new ProjectSankeyDiagramKt$SankeyContent$3$2$6$1(categoryProgress, null);
                    composer.i0(onDragStopped);
                }
                categoryDragModifier = h.a(emptyModifier, dragState, false, null, false, (yt0) onDragStopped, false, 188);
                composer.q(false);
            } else {
                composer.Z(-2053169177);
                composer.q(false);
                categoryDragModifier = emptyModifier;
            }
            rn1 categoryRowModifier = categoryRowSize.e(categoryDragModifier);
            zk1 categoryBoxPolicy = xp.c(boxAlignment, false);
            int categoryBoxHash = Long.hashCode(composer.T);
            k02 categoryBoxLocals = composer.m();
            rn1 categoryBoxModifier = z82.B(composer, categoryRowModifier);
            composer.c0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            gs0.A(setMeasurePolicy, composer, categoryBoxPolicy);
            gs0.A(setLocalMap, composer, categoryBoxLocals);
            m80.x(categoryBoxHash, composer, setCompositeKeyHash, composer);
            gs0.A(setModifier, composer, categoryBoxModifier);
            composer.Z(1654297756);
            int categoryIndex = 0;
            for (Object item : categoryValues) {
                int nextIndex = categoryIndex + 1;
                // Same overflow guard as the member loop; categoryBars must match categoryValues
                // by index.
                if (categoryIndex < 0) {
                    k10.c0();
                    throw null;
                }
                Pair pair = (Pair) item;
                long categoryId = ((Number) pair.a()).longValue();
                double amount = ((Number) pair.b()).doubleValue();
                DBCategory category = (DBCategory) categoryLookup.get(categoryId);
                SankeyNode node = (SankeyNode) categoryBars.get(categoryIndex);
                float nodeWidth = density.F0(node.size);
                rn1 nodePlacement = bl2.k(u51.t(emptyModifier, density.F0(node.center - node.size / 2.0F), 0.0F, 2), nodeWidth).e(bl2.b);
                rn1 clickModifier;
                if (animated) {
                    composer.Z(-1165272883);
                    Object interaction = composer.O();
                    if (interaction == emptyMarker) {
                        interaction = new bp1();
                        composer.i0(interaction);
                    }
                    ap1 interactionSource = (ap1) interaction;
                    boolean clickChanged = composer.i(scope) | composer.i(categoryProgress) | composer.e(categoryIndex);
                    Object onClick = composer.O();
                    if (clickChanged || onClick == emptyMarker) {
                        onClick = new SankeyContentLauncher(scope, categoryProgress, categoryIndex, 1);
                        composer.i0(onClick);
                    }
                    clickModifier = u9.f(emptyModifier, interactionSource, null, false, null, (st0) onClick, 28);
                    composer.q(false);
                } else {
                    composer.Z(-1165264468);
                    composer.q(false);
                    clickModifier = emptyModifier;
                }
                rn1 nodeModifier = nodePlacement.e(clickModifier);
                zk1 nodePolicy = xp.c(centerAlignment, false);
                int nodeHash = Long.hashCode(composer.T);
                k02 nodeLocals = composer.m();
                rn1 nodeBoxModifier = z82.B(composer, nodeModifier);
                composer.c0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.l0();
                }
                gs0.A(setMeasurePolicy, composer, nodePolicy);
                gs0.A(setLocalMap, composer, nodeLocals);
                m80.x(nodeHash, composer, setCompositeKeyHash, composer);
                gs0.A(setModifier, composer, nodeBoxModifier);
                no0 nodeFill = bl2.c;
                String colorText;
                long categoryColor;
                // A color string that Color.parseColor rejects throws, which lands in the same
                // fallback grey as a missing category or color.
                if (category != null && (colorText = category.getColor()) != null) {
                    try {
                        categoryColor = wn1.d(Color.parseColor(colorText));
                    } catch (Exception e) {
                        categoryColor = wn1.e(4288256409L);
                    }
                } else {
                    categoryColor = wn1.e(4288256409L);
                }
                rn1 background = l3.p(nodeFill, categoryColor, hd2.a(10.0F));
                i20 labelPolicy = g20.a(columnArrangement, columnAlignment, composer, 54);
                int labelHash = Long.hashCode(composer.T);
                k02 labelLocals = composer.m();
                rn1 labelModifier = z82.B(composer, background);
                composer.c0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.l0();
                }
                gs0.A(setMeasurePolicy, composer, labelPolicy);
                gs0.A(setLocalMap, composer, labelLocals);
                m80.x(labelHash, composer, setCompositeKeyHash, composer);
                gs0.A(setModifier, composer, labelModifier);
                // The icon needs 24 dp, less than a member name, and a missing icon shows a
                // question mark.
                if (hf0.a(nodeWidth, 24.0F) >= 0) {
                    composer.Z(1294982320);
                    String icon;
                    if (category == null || (icon = category.getIcon()) == null) {
                        icon = "\u2754";
                    }
                    long fontSize = mv0.v(20);
                    bx2.b(icon, bl2.n(), 0L, fontSize, null, 0L, null, new iu2(3), 0L, 0, false, 0, 0, null, composer, 3120, 0, 130548);
                    composer.q(false);
                } else {
                    composer.Z(1295144698);
                    composer.q(false);
                }
                if (hf0.a(nodeWidth, 40.0F) >= 0) {
                    composer.Z(1295195197);
                    String amountText = gs0.l(amount);
                    long fontSize = mv0.v(12);
                    bx2.b(amountText, null, p10.b(0.9F, p10.e), fontSize, null, 0L, null, new iu2(3), 0L, 0, false, 0, 0, null, composer, 3456, 0, 130546);
                } else {
                    composer.Z(1295315322);
                }
                composer.q(false);
                composer.q(true);
                composer.q(true);
                categoryIndex = nextIndex;
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
        } else {
            composer.U();
        }
        return d23.a;
    }
}
