/*
 * Composes a statistics chart inside a BoxWithConstraints: a canvas across the whole area, then a
 * column with a row of member nodes on top, a bar for the total in the middle and a row of
 * category nodes below. invoke turns the available width into a pixels-per-amount scale and asks
 * computeNodePositions for member and category positions. It hands these positions, the lookups
 * and the two point states to a remembered StatisticsChartDrawer. When animated is true, each row
 * gets drag and per-node click handlers that receive that row's own progress Animatable and the
 * coroutine scope. Reading both animatables during composition makes the chart recompose as their
 * values move.
 */
package net.nortetra.cowspent.android.statistics;

import android.graphics.Color;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.gestures.DraggableState;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import net.nortetra.cowspent.model.DBCategory;
import net.nortetra.cowspent.model.DBMember;

import unnamed.BoxLayouts;
import unnamed.CanvasComposable;
import unnamed.CollectionUtils2;
import unnamed.ColumnPolicies;
import unnamed.ComposeHelpers;
import unnamed.ComposeJava;
import unnamed.Constraints;
import unnamed.DataHelpers;
import unnamed.JobKey;
import unnamed.LayoutCallbackLambda;
import unnamed.ListContent;
import unnamed.MaterialText;
import unnamed.ModifierMaterializer;
import unnamed.NodePosition;
import unnamed.NodeUpdater;
import unnamed.SizeModifiers;
import unnamed.StatisticsChartDrawer;
import unnamed.StatisticsUi;
import unnamed.ViewHelpers;
import unnamed.m80;

/**
 * A Function3 taking the BoxWithConstraints scope, the Composer and the change bitmask. All chart
 * inputs are final fields, so showing different data needs a new instance.
 */
public final class SankeyContentLambda implements Function3 {
    public final Density density;
    /**
     * Total amount across the chart. At zero or below, the scale stays 0 and the total bar has no
     * width.
     */
    public final double totalAmount;
    /**
     * Each element is a Pair of an id (a Number read as long) and an amount (a Number read as
     * double), in the order the nodes are laid out.
     */
    public final List memberValues;
    public final List categoryValues;
    /**
     * Member row progress. Its value is passed to computeNodePositions, and the animatable itself
     * goes to that row's drag and click handlers.
     */
    public final Animatable memberProgress;
    public final Animatable categoryProgress;
    /**
     * Maps a member id to its DBMember for color and name. An id missing from the map gets the
     * fallbacks used below.
     */
    public final Map memberLookup;
    public final Map categoryLookup;
    /**
     * When false, neither row gets drag or click modifiers; the value is also passed to
     * computeNodePositions.
     */
    public final boolean animated;
    /**
     * Passed only to the drawer here. toPoint, by contrast, is shared by the drawer and the total
     * bar's positioning callback.
     */
    public final MutableState fromPoint;
    public final MutableState toPoint;
    /**
     * Coroutine scope handed to every drag and click handler built below.
     */
    public final CoroutineScope scope;
    /**
     * Only compared with -1 when the total label is built.
     */
    public final long budget;

    public SankeyContentLambda(Density density, double totalAmount, List memberValues, List categoryValues, Animatable memberProgress, Animatable categoryProgress, Map memberLookup, Map categoryLookup, boolean animated, MutableState fromPoint, MutableState toPoint, CoroutineScope scope, long budget) {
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
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Function2 setModifier = JobKey.setModifier;
        Function2 setCompositeKeyHash = JobKey.setCompositeKeyHash;
        Function2 setLocalMap = JobKey.setLocalMap;
        Function2 setMeasurePolicy = JobKey.setMeasurePolicy;
        BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getCenter();
        Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
        Alignment boxAlignment = JobKey.topStart;
        Alignment centerAlignment = JobKey.center;
        // Bits 1 and 2 of changed carry the scope's change state. When the caller left them zero,
        // the composer is asked and records 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(constraintsScope) ? 4 : 2;
        }
        // Skip recomposition only when nothing changed and the composer allows skipping; the else
        // branch calls composer.skipToGroupEnd() to skip.
        if (ComposeJava.shouldExecute(composer, changed & 1, (changed & 0x13) != 18)) {
            Density scopeDensity = this.density;
            long constraints = StatisticsUi.constraints(constraintsScope);
            // With a bounded width, the max width in px becomes dp here and is turned back into px
            // on the next lines. An unbounded width yields positive infinity instead.
            float widthDp = Constraints.hasBoundedWidth(constraints) ? StatisticsUi.pxToDp(scopeDensity, Constraints.maxWidth(constraints)) : Float.POSITIVE_INFINITY;
            Density density = this.density;
            float canvasWidth = StatisticsUi.dpToPx(density, widthDp);
            // Fixed sizes scaled by density into px: an 8 dp gap between nodes, 16 dp padding and
            // a 160 dp bar height.
            float gap = StatisticsUi.dpToPx(density, 8.0F);
            float padding = StatisticsUi.dpToPx(density, 16.0F);
            float barHeight = StatisticsUi.dpToPx(density, 160.0F);
            double totalAmt = totalAmount;
            // Stays 0 unless the total is positive. computeNodePositions then gets a zero scale
            // and the total bar collapses to zero width.
            double pxPerUnit = 0.0;
            List memberValues = this.memberValues;
            List categoryValues = this.categoryValues;
            if (totalAmt > 0.0) {
                // Width left for the nodes once the gaps between them are taken off
                float usableWidth = canvasWidth - (Math.max(memberValues.size(), categoryValues.size()) - 1) * gap;
                // Example at density 3: a 1000 px canvas with 4 members and 3 categories leaves
                // 1000 - 3 * 24 = 928 px, and a total of 464 gives 2.0 px per unit. A negative
                // usable width is clamped to 0, which makes the scale 0.
                pxPerUnit = (usableWidth < 0.0F ? 0.0F : usableWidth) / totalAmt;
            }
            Animatable memberProgress = this.memberProgress;
            // Reading the Animatable's value in composition makes each new value recompose this
            // content with fresh positions.
            float memberProgressValue = ((Number) memberProgress.getValue()).floatValue();
            boolean animated = this.animated;
            // One call per row, each with its own progress value. The loops below index the result
            // with the same counter as the value list, so each bar list must hold at least as many
            // entries as its value list.
            ArrayList memberBars = ProjectStatisticsKt.computeNodePositions(animated, gap, canvasWidth, pxPerUnit, barHeight, padding, memberValues, memberProgressValue);
            Animatable categoryProgress = this.categoryProgress;
            ArrayList categoryBars = ProjectStatisticsKt.computeNodePositions(animated, gap, canvasWidth, pxPerUnit, barHeight, padding, categoryValues, ((Number) categoryProgress.getValue()).floatValue());
            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            Map memberLookup = this.memberLookup;
            Map categoryLookup = this.categoryLookup;
            // Bitwise OR rather than || makes every changed or changedInstance call run on each
            // pass. The composer matches these checks by position, so skipping one would shift
            // every later comparison.
            boolean chartChanged = composer.changed(totalAmt) | composer.changedInstance(memberValues) | composer.changedInstance(memberBars) | composer.changedInstance(memberLookup) | composer.changedInstance(categoryValues) | composer.changedInstance(categoryBars) | composer.changedInstance(categoryLookup);
            Object drawer = composer.rememberedValue();
            MutableState toPoint = this.toPoint;
            Object emptyMarker = Composer.Companion.getEmpty();
            // The drawer is rebuilt only when an input changed or nothing has been remembered yet
            // (the Empty marker); otherwise the earlier instance is reused as the canvas draw
            // lambda.
            if (chartChanged || drawer == emptyMarker) {
                drawer = new StatisticsChartDrawer(totalAmt, memberValues, categoryValues, fromPoint, toPoint, memberBars, memberLookup, categoryBars, categoryLookup);
                composer.updateRememberedValue(drawer);
            }
            // Emitted before the column and sized to fill, so the nodes emitted next are drawn
            // over it.
            CanvasComposable.canvas(fillMaxSize, (Function1) drawer, composer, 6);

            // Column: member row, total bar, category row
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // Each layout node below follows the same order: measure policy, locals, key hash,
            // then modifier; each block is closed by matching composer.endNode() calls.
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A node is created only while the composer is inserting. On recomposition the
            // existing node is reused, and only the setters that follow update it.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocals);
            m80.x(columnHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            // The member row is 76 dp high and spans the full width.
            Modifier memberRowSize = SizeModifiers.height(SizeModifiers.fillMaxWidth, 76.0F);
            Modifier emptyModifier = Modifier.Companion;
            CoroutineScope scope = this.scope;
            Modifier memberDragModifier;
            if (animated) {
                // A keyed replace group, so the drag handlers' remembered slots exist only while
                // animated is true. The else branch opens an empty group under a different key,
                // which keeps the slot layout apart for the two cases.
                composer.startReplaceGroup(772247510);
                // The drag lambda is rebuilt when the scope, animatable, values, bars or padding
                // change.
                boolean dragChanged = composer.changedInstance(scope) | composer.changedInstance(memberProgress) | composer.changedInstance(memberValues) | composer.changedInstance(memberBars) | composer.changed(padding);
                Object onDrag = composer.rememberedValue();
                if (dragChanged || onDrag == emptyMarker) {
                    // Kind 0 sends member-row drags down the top settle path.
                    onDrag = new SankeyAnimationLambda(scope, memberProgress, memberValues, memberBars, padding, 0);
                    composer.updateRememberedValue(onDrag);
                }
                DraggableState dragState = StatisticsUi.draggableState((Function1) onDrag, composer, 0);
                boolean progressChanged = composer.changedInstance(memberProgress);
                Object onDragStopped = composer.rememberedValue();
                if (progressChanged || onDragStopped == emptyMarker) {
                    // The drag-stopped handler depends only on the progress animatable, so it is
                    // rebuilt only when that instance changes.
                    onDragStopped = TopFocalSnapLambdaKt.topFocalSnap(memberProgress);
                    composer.updateRememberedValue(onDragStopped);
                }
                // The drag modifier goes after the row size, so dragging works across the whole 76
                // dp row.
                memberDragModifier = StatisticsUi.draggableRow(emptyModifier, dragState, (Function3) onDragStopped);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2053275353);
                composer.endReplaceGroup();
                memberDragModifier = emptyModifier;
            }
            Modifier memberRowModifier = memberRowSize.then(memberDragModifier);
            // A top-start box; each node places itself with an explicit x offset instead of
            // relying on a row arrangement.
            MeasurePolicy memberBoxPolicy = BoxLayouts.boxMeasurePolicy(boxAlignment, false);
            int memberBoxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap memberBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier memberBoxModifier = ModifierMaterializer.materialize(composer, memberRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, memberBoxPolicy);
            NodeUpdater.set(setLocalMap, composer, memberBoxLocals);
            m80.x(memberBoxHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, memberBoxModifier);
            // A group around the loop lets the number of emitted nodes differ between
            // compositions.
            composer.startReplaceGroup(-764579475);
            int memberIndex = 0;
            for (Object item : memberValues) {
                int nextIndex = memberIndex + 1;
                // A negative index can only appear once the counter has wrapped past
                // Integer.MAX_VALUE.
                if (memberIndex < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                Pair pair = (Pair) item;
                long memberId = ((Number) pair.getFirst()).longValue();
                double amount = ((Number) pair.getSecond()).doubleValue();
                // The lookup may return null for an id missing from the map; color and name fall
                // back below.
                DBMember member = (DBMember) memberLookup.get(memberId);
                // The bar for a value shares its index, which is why the bar list has to line up
                // with memberValues.
                NodePosition node = (NodePosition) memberBars.get(memberIndex);
                float nodeWidth = StatisticsUi.pxToDp(density, node.size);
                // The left edge is center minus half the size. Example at density 2: center 200 px
                // and size 80 px give a 120 px left edge, so a 60 dp offset and a 40 dp wide node
                // that fills the row height.
                Modifier nodePlacement = SizeModifiers.width(StatisticsUi.offset(emptyModifier, StatisticsUi.pxToDp(density, node.center - node.size / 2.0F), 0.0F), nodeWidth).then(SizeModifiers.fillMaxHeight);
                Modifier clickModifier;
                if (animated) {
                    composer.startReplaceGroup(-651300478);
                    Object interaction = composer.rememberedValue();
                    // Created once for this slot and never rebuilt, since it has no change keys.
                    if (interaction == emptyMarker) {
                        interaction = InteractionSourceKt.MutableInteractionSource();
                        composer.updateRememberedValue(interaction);
                    }
                    MutableInteractionSource interactionSource = (MutableInteractionSource) interaction;
                    // The node index is a key too, so each node's remembered click handler carries
                    // its own index.
                    boolean clickChanged = composer.changedInstance(scope) | composer.changedInstance(memberProgress) | composer.changed(memberIndex);
                    Object onClick = composer.rememberedValue();
                    if (clickChanged || onClick == emptyMarker) {
                        onClick = new SankeyContentLauncher(scope, memberProgress, memberIndex, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    clickModifier = StatisticsUi.clickableWithoutIndication(emptyModifier, interactionSource, (Function0) onClick);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-651292156);
                    composer.endReplaceGroup();
                    clickModifier = emptyModifier;
                }
                // The click modifier comes after placement and width, so only the node's own
                // rectangle responds.
                Modifier nodeModifier = nodePlacement.then(clickModifier);
                MeasurePolicy nodePolicy = BoxLayouts.boxMeasurePolicy(centerAlignment, false);
                int nodeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap nodeLocals = composer.getCurrentCompositionLocalMap();
                Modifier nodeBoxModifier = ModifierMaterializer.materialize(composer, nodeModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, nodePolicy);
                NodeUpdater.set(setLocalMap, composer, nodeLocals);
                m80.x(nodeHash, composer, setCompositeKeyHash, composer);
                NodeUpdater.set(setModifier, composer, nodeBoxModifier);
                Modifier nodeFill = SizeModifiers.fillMaxSize;
                long memberColor;
                // Each missing channel falls back to 128 on its own; for example, red 200 with
                // green and blue unset gives (200, 128, 128). A member absent from the lookup is
                // drawn black.
                if (member != null) {
                    Integer red = member.getRed();
                    int blueValue = 128;
                    int redValue = red != null ? red.intValue() : 128;
                    Integer green = member.getGreen();
                    int greenValue = green != null ? green.intValue() : 128;
                    Integer blue = member.getBlue();
                    if (blue != null) {
                        blueValue = blue;
                    }
                    memberColor = ListContent.colorFromRgb(redValue, greenValue, blueValue);
                } else {
                    memberColor = ComposeJava.black();
                }
                // The node fills its box with the member color, using 10 dp rounded corners.
                Modifier background = DataHelpers.background(nodeFill, memberColor, StatisticsUi.roundedShape(10.0F));
                // A column centered on both axes holds the labels inside the colored node.
                MeasurePolicy labelPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 54);
                int labelHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap labelLocals = composer.getCurrentCompositionLocalMap();
                Modifier labelModifier = ModifierMaterializer.materialize(composer, background);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, labelPolicy);
                NodeUpdater.set(setLocalMap, composer, labelLocals);
                m80.x(labelHash, composer, setCompositeKeyHash, composer);
                NodeUpdater.set(setModifier, composer, labelModifier);
                // Labels depend on node width in dp: the name appears from 32 and the amount from
                // 40. A 36 dp node shows only the name; a 30 dp node shows neither.
                if (Float.compare(nodeWidth, 32.0F) >= 0) {
                    composer.startReplaceGroup(1698501319);
                    String name;
                    // A missing member or a null name both show the same placeholder text.
                    if (member == null || (name = member.getName()) == null) {
                        name = "???";
                    }
                    long textColor = ListContent.colorFromLong(0xFFFFFFFFL);
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    MaterialText.text(name, SizeModifiers.fillMaxWidth, textColor, 0L, fontWeight, 0L, null, StatisticsUi.textAlign(3), 0L, 2, false, 1, 0, null, composer, 197040, 3120, 120280);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1698741538);
                    composer.endReplaceGroup();
                }
                // Neither branch closes its group; the endReplaceGroup after the if/else closes
                // whichever group was started.
                if (Float.compare(nodeWidth, 40.0F) >= 0) {
                    composer.startReplaceGroup(1698792037);
                    String amountText = ComposeHelpers.formatAmount(amount);
                    long fontSize = ViewHelpers.sp(12);
                    MaterialText.text(amountText, null, ComposeJava.copyAlpha(0.9F, ListContent.colorFromLong(0xFFFFFFFFL)), fontSize, null, 0L, null, StatisticsUi.textAlign(3), 0L, 0, false, 0, 0, null, composer, 3456, 0, 130546);
                } else {
                    composer.startReplaceGroup(1698912162);
                }
                composer.endReplaceGroup();
                // Closes the label column, then the node box, matching the two startReusableNode
                // calls made for this item.
                composer.endNode();
                composer.endNode();
                memberIndex = nextIndex;
            }
            // Closes the loop group, then the member row box.
            composer.endReplaceGroup();
            composer.endNode();

            // Weight 1 with fill lets the middle box take whatever column height the two 76 dp
            // rows leave.
            Modifier middleWeight = new LayoutWeightElement(1.0F, true);
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            Modifier middleModifier = middleWeight.then(fillMaxWidth);
            MeasurePolicy middlePolicy = BoxLayouts.boxMeasurePolicy(centerAlignment, false);
            int middleHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap middleLocals = composer.getCurrentCompositionLocalMap();
            Modifier middleBoxModifier = ModifierMaterializer.materialize(composer, middleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, middlePolicy);
            NodeUpdater.set(setLocalMap, composer, middleLocals);
            m80.x(middleHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, middleBoxModifier);
            // The bar width is totalAmt * pxPerUnit px, which for a positive total equals the
            // clamped usable width (for example 464 * 2.0 = 928 px). The bar is 42 dp high with
            // square corners.
            Modifier totalBar = DataHelpers.background(SizeModifiers.height(SizeModifiers.width(emptyModifier, StatisticsUi.pxToDp(density, (float) (totalAmt * pxPerUnit))), 42.0F), ListContent.colorFromLong(4281545523L), RectangleShapeKt.getRectangleShape());
            Object onPositioned = composer.rememberedValue();
            // Remembered once with no keys and given toPoint, the same state the drawer reads.
            if (onPositioned == emptyMarker) {
                onPositioned = new LayoutCallbackLambda(toPoint, 18);
                composer.updateRememberedValue(onPositioned);
            }
            Modifier totalBarModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(totalBar, (Function1) onPositioned);
            MeasurePolicy totalPolicy = BoxLayouts.boxMeasurePolicy(centerAlignment, false);
            int totalHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap totalLocals = composer.getCurrentCompositionLocalMap();
            Modifier totalBoxModifier = ModifierMaterializer.materialize(composer, totalBarModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, totalPolicy);
            NodeUpdater.set(setLocalMap, composer, totalLocals);
            m80.x(totalHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, totalBoxModifier);
            // A budget of -1 shows the bare formatted total; any other value adds the SPENT:
            // prefix.
            String text = budget == -1L ? ComposeHelpers.formatAmount(totalAmt) : "SPENT: ".concat(ComposeHelpers.formatAmount(totalAmt));
            long totalColor = ListContent.colorFromLong(0xFFFFFFFFL);
            FontWeight totalWeight = FontWeight.Companion.getExtraBold();
            long totalSize = ViewHelpers.sp(16);
            MaterialText.text(text, ComposeJava.padding(emptyModifier, 8.0F, 0.0F, 2), totalColor, totalSize, totalWeight, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 200112, 3072, 122832);
            // Closes the total bar box, then the middle box.
            composer.endNode();
            composer.endNode();

            // The category row mirrors the member row, with the same height and drag setup but
            // driven by categoryProgress and the bottom-side handlers.
            Modifier categoryRowSize = SizeModifiers.height(fillMaxWidth, 76.0F);
            Modifier categoryDragModifier;
            if (animated) {
                composer.startReplaceGroup(775517824);
                boolean dragChanged = composer.changedInstance(scope) | composer.changedInstance(categoryProgress) | composer.changedInstance(categoryValues) | composer.changedInstance(categoryBars) | composer.changed(padding);
                Object onDrag = composer.rememberedValue();
                if (dragChanged || onDrag == emptyMarker) {
                    // Kind 1 sends category-row drags down the bottom settle path.
                    onDrag = new SankeyAnimationLambda(scope, categoryProgress, categoryValues, categoryBars, padding, 1);
                    composer.updateRememberedValue(onDrag);
                }
                DraggableState dragState = StatisticsUi.draggableState((Function1) onDrag, composer, 0);
                boolean progressChanged = composer.changedInstance(categoryProgress);
                Object onDragStopped = composer.rememberedValue();
                if (progressChanged || onDragStopped == emptyMarker) {
                    // Like the member row, this handler is keyed only on its progress animatable.
                    onDragStopped = BottomFocalSnapLambdaKt.bottomFocalSnap(categoryProgress);
                    composer.updateRememberedValue(onDragStopped);
                }
                categoryDragModifier = StatisticsUi.draggableRow(emptyModifier, dragState, (Function3) onDragStopped);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2053169177);
                composer.endReplaceGroup();
                categoryDragModifier = emptyModifier;
            }
            Modifier categoryRowModifier = categoryRowSize.then(categoryDragModifier);
            MeasurePolicy categoryBoxPolicy = BoxLayouts.boxMeasurePolicy(boxAlignment, false);
            int categoryBoxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap categoryBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier categoryBoxModifier = ModifierMaterializer.materialize(composer, categoryRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, categoryBoxPolicy);
            NodeUpdater.set(setLocalMap, composer, categoryBoxLocals);
            m80.x(categoryBoxHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, categoryBoxModifier);
            composer.startReplaceGroup(1654297756);
            int categoryIndex = 0;
            for (Object item : categoryValues) {
                int nextIndex = categoryIndex + 1;
                // Same wrap check as in the member loop.
                if (categoryIndex < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                Pair pair = (Pair) item;
                long categoryId = ((Number) pair.getFirst()).longValue();
                double amount = ((Number) pair.getSecond()).doubleValue();
                // This lookup may also return null; the color and icon fall back below.
                DBCategory category = (DBCategory) categoryLookup.get(categoryId);
                NodePosition node = (NodePosition) categoryBars.get(categoryIndex);
                float nodeWidth = StatisticsUi.pxToDp(density, node.size);
                Modifier nodePlacement = SizeModifiers.width(StatisticsUi.offset(emptyModifier, StatisticsUi.pxToDp(density, node.center - node.size / 2.0F), 0.0F), nodeWidth).then(SizeModifiers.fillMaxHeight);
                Modifier clickModifier;
                if (animated) {
                    composer.startReplaceGroup(-1165272883);
                    Object interaction = composer.rememberedValue();
                    if (interaction == emptyMarker) {
                        interaction = InteractionSourceKt.MutableInteractionSource();
                        composer.updateRememberedValue(interaction);
                    }
                    MutableInteractionSource interactionSource = (MutableInteractionSource) interaction;
                    boolean clickChanged = composer.changedInstance(scope) | composer.changedInstance(categoryProgress) | composer.changed(categoryIndex);
                    Object onClick = composer.rememberedValue();
                    if (clickChanged || onClick == emptyMarker) {
                        // The last argument, 1, marks the category row; the member row passes 0.
                        onClick = new SankeyContentLauncher(scope, categoryProgress, categoryIndex, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    clickModifier = StatisticsUi.clickableWithoutIndication(emptyModifier, interactionSource, (Function0) onClick);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1165264468);
                    composer.endReplaceGroup();
                    clickModifier = emptyModifier;
                }
                Modifier nodeModifier = nodePlacement.then(clickModifier);
                MeasurePolicy nodePolicy = BoxLayouts.boxMeasurePolicy(centerAlignment, false);
                int nodeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap nodeLocals = composer.getCurrentCompositionLocalMap();
                Modifier nodeBoxModifier = ModifierMaterializer.materialize(composer, nodeModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, nodePolicy);
                NodeUpdater.set(setLocalMap, composer, nodeLocals);
                m80.x(nodeHash, composer, setCompositeKeyHash, composer);
                NodeUpdater.set(setModifier, composer, nodeBoxModifier);
                Modifier nodeFill = SizeModifiers.fillMaxSize;
                String colorText;
                long categoryColor;
                // Color.parseColor throws IllegalArgumentException for text it cannot parse. That
                // case, like a missing category or a null color, falls back to one fixed color.
                if (category != null && (colorText = category.getColor()) != null) {
                    try {
                        categoryColor = ListContent.colorFromArgb(Color.parseColor(colorText));
                    } catch (Exception e) {
                        categoryColor = ListContent.colorFromLong(4288256409L);
                    }
                } else {
                    categoryColor = ListContent.colorFromLong(4288256409L);
                }
                Modifier background = DataHelpers.background(nodeFill, categoryColor, StatisticsUi.roundedShape(10.0F));
                MeasurePolicy labelPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 54);
                int labelHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap labelLocals = composer.getCurrentCompositionLocalMap();
                Modifier labelModifier = ModifierMaterializer.materialize(composer, background);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, labelPolicy);
                NodeUpdater.set(setLocalMap, composer, labelLocals);
                m80.x(labelHash, composer, setCompositeKeyHash, composer);
                NodeUpdater.set(setModifier, composer, labelModifier);
                // Category nodes show the icon from 24 dp and the amount from 40 dp. A 30 dp node
                // shows the icon alone.
                if (Float.compare(nodeWidth, 24.0F) >= 0) {
                    composer.startReplaceGroup(1294982320);
                    String icon;
                    // A missing category or a null icon shows a fixed placeholder character.
                    if (category == null || (icon = category.getIcon()) == null) {
                        icon = "\u2754";
                    }
                    long fontSize = ViewHelpers.sp(20);
                    MaterialText.text(icon, SizeModifiers.fillMaxWidth, 0L, fontSize, null, 0L, null, StatisticsUi.textAlign(3), 0L, 0, false, 0, 0, null, composer, 3120, 0, 130548);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1295144698);
                    composer.endReplaceGroup();
                }
                // Only the branch is opened here; the shared endReplaceGroup after the if/else
                // closes it.
                if (Float.compare(nodeWidth, 40.0F) >= 0) {
                    composer.startReplaceGroup(1295195197);
                    String amountText = ComposeHelpers.formatAmount(amount);
                    long fontSize = ViewHelpers.sp(12);
                    MaterialText.text(amountText, null, ComposeJava.copyAlpha(0.9F, ListContent.colorFromLong(0xFFFFFFFFL)), fontSize, null, 0L, null, StatisticsUi.textAlign(3), 0L, 0, false, 0, 0, null, composer, 3456, 0, 130546);
                } else {
                    composer.startReplaceGroup(1295315322);
                }
                composer.endReplaceGroup();
                // Closes the label column, then the node box for this category.
                composer.endNode();
                composer.endNode();
                categoryIndex = nextIndex;
            }
            composer.endReplaceGroup();
            // Closes the category row box; the next endNode closes the outer column opened after
            // the canvas.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is returned on both the composed and the skipped path.
        return kotlin.Unit.INSTANCE;
    }
}
