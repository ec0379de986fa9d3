/*
 * Draws a chart of amounts over time columns inside a BoxWithConstraints: a 44 dp value axis on
 * the left, then a horizontally scrolling column holding a canvas over a 32 dp row of time labels.
 * The size comes from the scope's constraints. The chart height is the max height less the label
 * row, and the axis and the canvas share it. The current SpendingTimeView ordinal sets the column
 * width, which columns get labels and how each timestamp is formatted. Drawing is done by a
 * remembered MemberChartRenderer, which receives the data, the scale, the primary color and both
 * click states.
 */
package net.nortetra.cowspent.android.statistics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import android.content.res.Configuration;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntRange;

import unnamed.BoxLayout;
import unnamed.CanvasComposable;
import unnamed.CollectionUtils2;
import unnamed.ColorUtils;
import unnamed.Colors;
import unnamed.ColumnLayout;
import unnamed.ComposeHelpers;
import unnamed.ComposeJava;
import unnamed.CompositionLocals;
import unnamed.Constraints;
import unnamed.Defaults;
import unnamed.Effects;
import unnamed.Exceptions;
import unnamed.JobKey;
import unnamed.LayerUtils;
import unnamed.LayoutUtils;
import unnamed.MemberChartRenderer;
import unnamed.ModifierMaterializer;
import unnamed.ScrollUtils;
import unnamed.StatisticsUi;
import unnamed.TextComposable;

public final class SpendingChart implements Function3 {
    /**
     * Top of the value axis: the axis labels run from 0 up to this value, and the renderer
     * receives it too.
     */
    public final double scale;
    /**
     * Holds the SpendingTimeView, whose ordinal (0 weeks, 1 months, 2 years, going by the label
     * formats below) drives column width, label spacing and label text.
     */
    public final MutableState timeView;
    /**
     * One entry per column, in seconds (multiplied by 1000 before use); its size sets how wide the
     * scrolling content is.
     */
    public final List timestamps;
    public final List amounts;
    public final Map labels;
    public final List colors;
    /**
     * Both click states are only passed on to the renderer; this class never reads them.
     */
    public final MutableState onBarClick;
    public final MutableState onLabelClick;

    public SpendingChart(double d, MutableState mutableState, List list, List list2, Map map, List list3, MutableState mutableState2, MutableState mutableState3) {
        this.scale = d;
        this.timeView = mutableState;
        this.timestamps = list;
        this.amounts = list2;
        this.labels = map;
        this.colors = list3;
        this.onBarClick = mutableState2;
        this.onLabelClick = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        Alignment alignment = JobKey.boxAlignment;
        long constraints = StatisticsUi.constraints(scope);
        // Compose changed-bit convention: if the caller gave no change state for the scope, it is
        // compared here and recorded as 4 for changed or 2 for unchanged.
        if ((i & 6) == 0) {
            i |= composer.changed(scope) ? 4 : 2;
        }
        if (ComposeJava.shouldExecute(composer, i & 1, (i & 19) != 18)) {
            float maxWidth = Constraints.maxWidth(constraints);
            float maxHeight = Constraints.maxHeight(constraints);
            Density density = (Density) composer.consume(CompositionLocals.localDensity);
            // Pixel width of the axis column; it is later subtracted from the max width to get the
            // scroll viewport.
            float axisWidth = StatisticsUi.dpToPx(density, 44.0F);
            // The chart height leaves 32 dp for the label row; for example, a max height of 600 px
            // at density 2 gives 600 - 64 = 536 px.
            float chartHeight = maxHeight - StatisticsUi.dpToPx(density, 32.0F);
            Modifier modifier = Modifier.Companion;
            Modifier axisModifier = Defaults.height(Defaults.width(modifier, 44.0F), StatisticsUi.pxToDp(density, chartHeight));
            MeasurePolicy axisPolicy = BoxLayout.boxMeasurePolicy(alignment, false);
            int axisKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap axisLocals = composer.getCurrentCompositionLocalMap();
            Modifier axisMaterialized = ModifierMaterializer.materialize(composer, axisModifier);
            composer.startReusableNode();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(JobKey.setMeasurePolicy, composer, axisPolicy);
            ComposeHelpers.set(JobKey.setLocalMap, composer, axisLocals);
            LayerUtils.applyKeyHash(axisKeyHash, composer, JobKey.setCompositeKeyHash, composer);
            ComposeHelpers.set(JobKey.setModifier, composer, axisMaterialized);
            double scale = this.scale;
            composer.startReplaceGroup(-322114723);
            // Six axis labels from zero up to the scale, placed bottom to top.
            for (int i3 = 0; i3 < 6; i3++) {
                // Label i3 shows the fraction i3/5 of the scale. It is offset by chartHeight minus
                // that fraction of it, less 6 sp, so 0 sits at the bottom and the full scale at
                // the top. With scale 500 and chartHeight 400 px, i3 = 2 reads 200 and is offset
                // 240 px minus 6 sp.
                float f2 = i3 / 5.0F;
                String l = ComposeHelpers.formatAmount(f2 * scale);
                long fontSize = ColorUtils.sp(10);
                long itemLabelColor = Colors.labelColor;
                TextComposable.text(l, CollectionUtils2.padding(LayoutUtils.symmetricPadding(Defaults.fillWidth, 0.0F, StatisticsUi.pxToDp(density, chartHeight - f2 * chartHeight - StatisticsUi.spToPx(density, ColorUtils.sp(6))), 1), 0.0F, 0.0F, 8.0F, 0.0F, 11), itemLabelColor, fontSize, null, 0L, null, StatisticsUi.textAlign(6), 0L, 0, false, 0, 0, null, composer, 3456, 0, 130544);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // One scroll state is shared by the effect below and by the horizontal scroll of the
            // chart body.
            ScrollState state = ScrollUtils.rememberScrollState(composer);
            Integer totalCount = state.getMaxValue();
            boolean changedState = composer.changed(state);
            Object effect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changedState || effect == empty) {
                effect = ProjectSpendingGraphScrollToEndKt.scrollToEndEffect(state);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed on the scroll state's max value, so it restarts whenever the
            // scrollable extent changes, for example when the content widens. It is rebuilt only
            // when the state object changes.
            Effects.launchedEffect((Function2) effect, composer, totalCount);
            State timeViewState = this.timeView;
            int ordinal = ((SpendingTimeView) timeViewState.getValue()).ordinal();
            float columnWidth;
            // Per-column width in dp: 48 for ordinal 0, 72 for ordinal 1 and 110 for ordinal 2.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Exceptions.noWhenBranchMatched();
                        return null;
                    }
                    columnWidth = 110.0F;
                } else {
                    columnWidth = 72.0F;
                }
            } else {
                columnWidth = 48.0F;
            }
            float visibleWidth = maxWidth - axisWidth;
            List timestampList = this.timestamps;
            float count = timestampList.size();
            // The content is as wide as the columns need, but never narrower than the viewport. At
            // density 2 with maxWidth 1080 px the viewport is 992 px: 20 weekly columns give 20 ×
            // 96 = 1920 px and scroll, while 5 give 480 px and are stretched to 992.
            float max = Math.max(visibleWidth, StatisticsUi.dpToPx(density, columnWidth) * count);
            // The viewport is fixed at visibleWidth; the column inside it is max px wide, so
            // scrolling has range only when max exceeds visibleWidth.
            Modifier scrollModifier = ScrollUtils.horizontalScroll(Defaults.width(LayoutUtils.symmetricPadding(modifier, 44.0F, 0.0F, 2), StatisticsUi.pxToDp(density, visibleWidth)), state, false);
            MeasurePolicy scrollPolicy = BoxLayout.boxMeasurePolicy(alignment, false);
            int scrollKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap scrollLocals = composer.getCurrentCompositionLocalMap();
            Modifier scrollMaterialized = ModifierMaterializer.materialize(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(JobKey.setMeasurePolicy, composer, scrollPolicy);
            ComposeHelpers.set(JobKey.setLocalMap, composer, scrollLocals);
            LayerUtils.applyKeyHash(scrollKeyHash, composer, JobKey.setCompositeKeyHash, composer);
            ComposeHelpers.set(JobKey.setModifier, composer, scrollMaterialized);
            Modifier columnModifier = Defaults.width(modifier, StatisticsUi.pxToDp(density, max));
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutUtils.topArrangement, JobKey.startAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(JobKey.setMeasurePolicy, composer, columnPolicy);
            ComposeHelpers.set(JobKey.setLocalMap, composer, columnLocals);
            LayerUtils.applyKeyHash(columnKeyHash, composer, JobKey.setCompositeKeyHash, composer);
            ComposeHelpers.set(JobKey.setModifier, composer, columnMaterialized);
            long barColor = StatisticsUi.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            Modifier fillWidth = Defaults.fillWidth;
            Modifier canvasModifier = Defaults.height(fillWidth, StatisticsUi.pxToDp(density, chartHeight));
            // The renderer is rebuilt when the timestamps, amounts, labels or colors instances
            // change, or when the scale or the primary bar color changes.
            boolean i6 = composer.changedInstance(timestampList);
            List amounts = this.amounts;
            boolean i7 = i6 | composer.changedInstance(amounts);
            Map labels = this.labels;
            boolean i8 = i7 | composer.changedInstance(labels) | composer.changed(scale) | composer.changed(barColor);
            List colors = this.colors;
            boolean i9 = i8 | composer.changedInstance(colors);
            Object drawer = composer.rememberedValue();
            if (i9 || drawer == empty) {
                drawer = new MemberChartRenderer(timestampList, colors, barColor, amounts, scale, this.onBarClick, labels, this.onLabelClick);
                composer.updateRememberedValue(drawer);
            }
            CanvasComposable.canvas(canvasModifier, (Function1) drawer, composer, 0);
            // This 32 dp label row matches the 32 dp taken off maxHeight for chartHeight.
            Modifier labelRowModifier = Defaults.height(fillWidth, 32.0F);
            MeasurePolicy labelPolicy = BoxLayout.boxMeasurePolicy(alignment, false);
            int labelKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap labelLocals = composer.getCurrentCompositionLocalMap();
            Modifier labelMaterialized = ModifierMaterializer.materialize(composer, labelRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(JobKey.setMeasurePolicy, composer, labelPolicy);
            ComposeHelpers.set(JobKey.setLocalMap, composer, labelLocals);
            LayerUtils.applyKeyHash(labelKeyHash, composer, JobKey.setCompositeKeyHash, composer);
            ComposeHelpers.set(JobKey.setModifier, composer, labelMaterialized);
            // The first configured locale is used only for the month format; week text uses
            // Locale.ROOT and year text is plain digits.
            Locale locale = ((Configuration) composer.consume(CompositionLocals.localConfiguration)).getLocales().get(0);

            // Weeks label every fourth column, months every second, years all; the last column is always labelled.
            int ordinal2 = ((SpendingTimeView) timeViewState.getValue()).ordinal();
            Iterable labelIndices;
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    if (ordinal2 != 2) {
                        Exceptions.noWhenBranchMatched();
                        return null;
                    }
                    labelIndices = CollectionsKt.toList(CollectionUtils2.indices(timestampList));
                } else {
                    IntRange range = CollectionUtils2.indices(timestampList);
                    ArrayList arrayList2 = new ArrayList<>();
                    Iterator it = range.iterator();
                    while (true) {
                        IntIterator indexIterator = (IntIterator) it;
                        if (!indexIterator.hasNext()) {
                            break;
                        }
                        Object next = indexIterator.next();
                        int intValue = ((Number) next).intValue();
                        if (intValue % 2 == 0 || intValue == timestampList.size() - 1) {
                            arrayList2.add(next);
                        }
                    }
                    labelIndices = arrayList2;
                }
            } else {
                IntRange range2 = CollectionUtils2.indices(timestampList);
                ArrayList arrayList3 = new ArrayList<>();
                Iterator it2 = range2.iterator();
                while (true) {
                    IntIterator indexIterator2 = (IntIterator) it2;
                    if (!indexIterator2.hasNext()) {
                        break;
                    }
                    Object next2 = indexIterator2.next();
                    int intValue2 = ((Number) next2).intValue();
                    if (intValue2 % 4 == 0 || intValue2 == timestampList.size() - 1) {
                        arrayList3.add(next2);
                    }
                }
                labelIndices = arrayList3;
            }
            composer.startReplaceGroup(-1358811806);
            for (Object obj4 : labelIndices) {
                int intValue3 = ((Number) obj4).intValue();
                long longValue = ((Number) timestampList.get(intValue3)).longValue();
                // Calendar.getInstance uses the default time zone and locale, so week numbers and
                // year boundaries follow the device settings.
                Calendar instance = Calendar.getInstance();
                long millis = longValue * 1000L;
                instance.setTimeInMillis(millis);
                int ordinal3 = ((SpendingTimeView) timeViewState.getValue()).ordinal();
                String text;
                if (ordinal3 != 0) {
                    if (ordinal3 != 1) {
                        if (ordinal3 != 2) {
                            Exceptions.noWhenBranchMatched();
                            return null;
                        }
                        text = String.valueOf(instance.get(1));
                    } else {
                        text = new SimpleDateFormat("MM/yy", locale).format(new Date(millis));
                    }
                } else {
                    // Calendar fields 3 and 1 are WEEK_OF_YEAR and YEAR. The year is cut to two
                    // digits and both parts are zero-padded, so week 7 in a year ending in 05
                    // gives 07/05.
                    int week = instance.get(3);
                    int year = instance.get(1) % 100;
                    text = String.format(Locale.ROOT, "%02d/%02d", Arrays.copyOf(new Object[]{week, year}, 2));
                }
                // Each column gets an equal share of the content width. The 80 dp label starts 40
                // dp before the column's center. At density 2 with 96 px columns, column 3 starts
                // at 48 + 288 - 80 = 256 px, so its 160 px label is centered at 336 px.
                float size = max / timestampList.size();
                long fontSize = ColorUtils.sp(10);
                long j2 = Colors.labelColor;
                TextComposable.text(text, Defaults.width(LayoutUtils.symmetricPadding(modifier, StatisticsUi.pxToDp(density, size / 2.0F + intValue3 * size - StatisticsUi.dpToPx(density, 40.0F)), 0.0F, 2), 80.0F), j2, fontSize, null, 0L, null, StatisticsUi.textAlign(3), 0L, 0, false, 0, 0, null, composer, 3456, 0, 130544);
            }
            composer.endReplaceGroup();
            // These three calls close, in order, the label box, the inner column and the scroll
            // box; the axis box was closed before the scroll state was created.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
