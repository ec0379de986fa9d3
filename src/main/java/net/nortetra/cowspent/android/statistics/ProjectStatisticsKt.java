/*
 * Builds a project's statistics screens in Jetpack Compose by driving the Composer directly. The
 * three screens are a flow view of member shares and category totals, a spending chart split into
 * periods with a smoothed trend line, and a table of paid, spent and balance per member with
 * filter controls and a share text. Each public composable opens a restart group and works out
 * change bits for its arguments. It caches derived data in remembered slots keyed on those bits
 * and on snapshot state, emits layout nodes, and registers an update object so Compose can rerun
 * that function alone. projectSankeyDiagram computes the shares that sankeyContent displays,
 * computeNodePositions and drawFlowPath supply node placement and ribbon geometry, and
 * showDatePicker opens a platform date dialog.
 */
package net.nortetra.cowspent.android.statistics;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.text.format.DateFormat;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.material.SwitchKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.R;
import net.nortetra.cowspent.model.DBBill;
import net.nortetra.cowspent.model.DBBillOwer;
import net.nortetra.cowspent.model.DBCategory;
import net.nortetra.cowspent.model.DBMember;
import net.nortetra.cowspent.model.DBPaymentMode;
import net.nortetra.cowspent.model.DBProject;
import net.nortetra.cowspent.model.ProjectType;

import unnamed.BorderModifier;
import unnamed.BoxLayouts;
import unnamed.CollectionUtils;
import unnamed.ComposeJava;
import unnamed.DataHelpers;
import unnamed.ColorFactory;
import unnamed.ColorResources;
import unnamed.ColorValue;
import unnamed.ColumnPolicies;
import unnamed.ComparatorLambda;
import unnamed.ComposerUtils;
import unnamed.ContextLocals;
import unnamed.DateSetListener;
import unnamed.DensityLocals;
import unnamed.DispatchLambda;
import unnamed.DispatchingTask;
import unnamed.DividerUtils;
import unnamed.EffectHelpers;
import unnamed.FontDefaults;
import unnamed.GradientBrush;
import unnamed.InteractionUtils;
import unnamed.JobKey;
import unnamed.LambdaUtils;
import kotlinx.coroutines.CoroutineScope;
import unnamed.LayerUtils;
import unnamed.Layouts;
import unnamed.MapUtils;
import unnamed.MathUtils;
import unnamed.MemberFilterLambda;
import unnamed.MemberNameContent;
import unnamed.ModifierMaterializer;
import unnamed.MonthRangeFilter;
import unnamed.NodePosition;
import unnamed.PathFactory;
import unnamed.ProjectSankeyDiagramUpdate;
import unnamed.ProjectSpendingGraphUpdate;
import unnamed.ProjectStatisticsTableUpdate;
import unnamed.ResourceComposables;
import unnamed.RowContext;
import unnamed.RowPolicies;
import unnamed.SankeyContentUpdate;
import unnamed.ShapeLocals;
import unnamed.ShapeSet;
import unnamed.SizeModifiers;
import unnamed.SolidBrush;
import unnamed.StateCallbackHolder;
import unnamed.StateFactory;
import unnamed.StateLambda;
import unnamed.StateSetter;
import unnamed.StatisticsCalculator;
import unnamed.StatisticsContent;
import unnamed.StatisticsRow;
import unnamed.StatisticsSummary;
import unnamed.StatisticsTableBody;
import unnamed.SurfaceComposables;
import unnamed.TextComposables;
import unnamed.StatisticsUi;
import unnamed.DrawScopeUtils;
import unnamed.GraphicsPath;
import unnamed.ThemeColors;
import unnamed.ThemeLocals;
import unnamed.TypographyLocals;
import unnamed.UnitUtils;
import unnamed.ViewUtils;
import unnamed.WhenBranches;
import unnamed.WidgetComposables;

/**
 * Holds only static members and no fields, so every piece of screen state lives in Compose
 * remembered slots or in the lists the callers pass in.
 */
public abstract class ProjectStatisticsKt {
    /**
     * Shows how the project's bills split into member shares and category totals. Bills in the
     * project's special category, found from projectId and categoryFilter, are left out, as are
     * bills in state 3. The remaining bills are weighted by member weight, and sankeyContent
     * renders the result. If the weighted sums are all zero, or no bill survives the filter, a
     * message is shown instead. As in every composable here, the changed argument carries bits
     * from the caller and the composer holds the slot table that the remembered values live in.
     */
    public static final void projectSankeyDiagram(String projectName, long projectId, String categoryFilter, List members, List bills, List categories, Function1 onFilterSelected, Composer composer, int changed) {
        // These four setter keys are applied to every layout node emitted below, always in the
        // order measure policy, composition locals, composite key hash, modifier. The same
        // sequence repeats for each node.
        Function2 setModifierKey = JobKey.setModifier;
        Function2 setCompositeKey = JobKey.setCompositeKeyHash;
        Function2 setDensityKey = JobKey.setLocalMap;
        Function2 setConstructorKey = JobKey.setMeasurePolicy;
        Alignment boxCenter = JobKey.center;
        // Calling getClass() on a parameter throws NullPointerException at once if the caller
        // passed null. categoryFilter is not checked this way because the lookup below explicitly
        // allows it to be null.
        projectName.getClass();
        members.getClass();
        bills.getClass();
        categories.getClass();
        onFilterSelected.getClass();
        // The restart group opened here must be closed by endRestartGroup on every exit path,
        // including the early return taken when no bill survives the filter.
        composer.startRestartGroup(657620794);
        int changed1;
        // For an argument whose bits the caller left at zero, the composer is asked whether the
        // value differs from the last composition. Bit 4 is recorded when it changed and bit 2
        // when it did not. projectId, categoryFilter and categories follow the same pattern
        // further along with 32/16, 256/128 and 131072/65536.
        if ((changed & 6) == 0) {
            changed1 = (composer.changed(projectName) ? 4 : 2) | changed;
        } else {
            changed1 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed1 |= composer.changed(projectId) ? 32 : 16;
        }
        // members and bills are always compared with their previous values, whatever the caller's
        // bits say, adding 2048/1024 and 16384/8192 to the mask.
        int changed2 = ((changed & 0x180) == 0 ? changed1 | (composer.changed(categoryFilter) ? 256 : 128) : changed1) | (composer.changed(members) ? 2048 : 1024)
                | (composer.changed(bills) ? 16384 : 8192);
        if ((changed & 0x30000) == 0) {
            changed2 |= composer.changed(categories) ? 131072 : 65536;
        }
        ScopeUpdateScope scope;
        ProjectSankeyDiagramUpdate updateLambda;
        // ComposeJava.shouldExecute decides from the combined bits whether the body must run. When
        // it returns false, skipToGroupEnd keeps the previous output, and only the update object
        // is registered again.
        if (ComposeJava.shouldExecute(composer, changed2 & 1, (changed2 & 0x92493) != 599186)) {
            // The intro line is formatted with the project name. It goes into the share-text
            // effect built further down and is one of that effect's rebuild keys.
            String introText = ResourceComposables.stringResource(R.string.msg_stats_intro, new Object[]{projectName}, composer);
            // Each rememberedValue call reads the next slot in order. Adding, removing or
            // reordering any of these remember blocks would shift every later cached value. The
            // selected member starts at -1, which later code treats as no member chosen: the label
            // falls back to "All Members" and every ower is counted.
            Object o = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (o == emptyMarker) {
                o = SnapshotLongStateKt.mutableLongStateOf(-1L);
                composer.updateRememberedValue(o);
            }
            MutableLongState selectedMemberState = (MutableLongState) o;
            Object o1 = composer.rememberedValue();
            // Open/closed flag of the member dropdown. It starts closed and is written by the
            // dropdown callbacks remembered further down.
            if (o1 == emptyMarker) {
                o1 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(o1);
            }
            MutableState memberFilterExpanded = (MutableState) o1;
            int categoryBits = changed2 & 0x70000;
            // The flag is 1 when the bits say categories, projectId or categoryFilter changed,
            // which forces the category lookup to run again. categoryBits is kept because the
            // category map below depends on categories alone.
            int i4 = (categoryBits != 131072 ? 0 : 1) | ((changed2 & 0x70) == 32 ? 1 : 0) | ((changed2 & 0x380) == 256 ? 1 : 0);
            Object o2 = composer.rememberedValue();
            if (i4 != 0 || o2 == emptyMarker) {
                // Look up the project's reimbursement category
                Iterator iterator = categories.iterator();
                long l1;
                Object o3;
                DBCategory category;
                // Stops at the first category that belongs to projectId and either has remote id
                // -11 or has a remote id whose text equals categoryFilter. With a null
                // categoryFilter only the -11 test can match. When nothing matches, the cached id
                // falls back to -11.
                do {
                    boolean hasNext = iterator.hasNext();
                    l1 = -11L;
                    if (!hasNext) {
                        o3 = null;
                        break;
                    }
                    o3 = iterator.next();
                    category = (DBCategory) o3;
                } while (category.getProjectId() != projectId
                        || category.getRemoteId() != -11L && (categoryFilter == null || !LambdaUtils.stringEquals(String.valueOf(category.getRemoteId()), categoryFilter)));
                DBCategory category1 = (DBCategory) o3;
                o2 = category1 != null ? category1.getId() : l1;
                composer.updateRememberedValue(o2);
            }
            // The id is boxed when cached, so it is read back through Number.
            long categoryId = ((Number) o2).longValue();
            // Filtering runs again when the bills bit says changed or when the looked-up category
            // id differs from last time.
            boolean z = (0xe000 & changed2) == 16384 | composer.changed(categoryId);
            Object o3 = composer.rememberedValue();
            if (z || o3 == emptyMarker) {
                ArrayList filteredBills = new ArrayList<>();
                o3 = filteredBills;
                Iterator iterator = bills.iterator();
                while (iterator.hasNext()) {
                    Object o4;
                    Object o5 = o4 = iterator.next();
                    DBBill bill = (DBBill) o4;
                    // Keeps a bill only if its state is not 3 and its category is not the
                    // looked-up one. For example, with categoryId 7 a bill in category 7 is
                    // dropped, and so is any bill in state 3. Order follows the input list.
                    if (bill.getState() != 3 && bill.getCategoryId() != categoryId) {
                        filteredBills.add(o5);
                    }
                }
                composer.updateRememberedValue(o3);
            }
            List filteredList = (List) o3;
            int i5 = (changed2 & 0x1c00) != 2048 ? 0 : 1;
            Object o4 = composer.rememberedValue();
            if (i5 != 0 || o4 == emptyMarker) {
                // Sized from the member count through MapsKt.mapCapacity and raised to at least
                // 16. The map is keyed by member id so owers can be resolved directly. If two
                // members share an id, the later one replaces the earlier, while LinkedHashMap
                // keeps the key's first position.
                int i6 = MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(members));
                int i7 = i6 < 16 ? 16 : i6;
                LinkedHashMap map = new LinkedHashMap<>(i7);
                o4 = map;
                Iterator iterator = members.iterator();
                while (iterator.hasNext()) {
                    Object o5;
                    Object o6 = o5 = iterator.next();
                    map.put(((DBMember) o5).getId(), o6);
                }
                composer.updateRememberedValue(o4);
            }
            Map memberMap = (Map) o4;
            // Rebuilt only when the categories bit changed. It maps category id to category so
            // that sankeyContent and the share text can name each category total.
            int i6 = categoryBits != 131072 ? 0 : 1;
            Object o5 = composer.rememberedValue();
            if (i6 != 0 || o5 == emptyMarker) {
                int i7 = MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(categories));
                int i8 = i7 < 16 ? 16 : i7;
                LinkedHashMap map1 = new LinkedHashMap<>(i8);
                o5 = map1;
                Iterator iterator = categories.iterator();
                while (iterator.hasNext()) {
                    Object o6;
                    Object o7 = o6 = iterator.next();
                    map1.put(((DBCategory) o6).getId(), o7);
                }
                composer.updateRememberedValue(o5);
            }
            Map categoryMap = (Map) o5;
            // When the filter leaves no bill, a centred, bold, 60%-alpha "No data to display"
            // fills the screen and the function returns here. The restart group is closed and the
            // update object registered inside this branch because the normal exit path further
            // down is never reached.
            boolean empty = filteredList.isEmpty();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (empty) {
                composer.startReplaceGroup(1836256838);
                Modifier fillSize = SizeModifiers.fillMaxSize;
                MeasurePolicy emptyPolicy = BoxLayouts.boxMeasurePolicy(boxCenter, false);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap composerScope = composer.getCurrentCompositionLocalMap();
                Modifier emptyModifier = ModifierMaterializer.materialize(composer, fillSize);
                ComposeUiNode.Companion.getClass();
                // Standard node emission: a new node is created only while the composer is
                // inserting, otherwise the existing node is reused. The setters then refresh its
                // policy, locals, key hash and modifier, and endNode must close it.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.applySetter(setConstructorKey, composer, emptyPolicy);
                ComposerUtils.applySetter(setDensityKey, composer, composerScope);
                LayerUtils.setCompositeKeyHash(hashCode, composer, setCompositeKey, composer);
                ComposerUtils.applySetter(setModifierKey, composer, emptyModifier);
                TextStyle style = ((androidx.compose.material3.Typography) composer.consume(TypographyLocals.local)).getTitleLarge();
                FontWeight fontDefaults = FontDefaults.bold;
                TextComposables.text("No data to display", null, ColorValue.withAlpha(0.6F, ((ThemeColors) composer.consume(ThemeLocals.colors)).textColor()), 0L, fontDefaults, 0L, null, null, 0L, 0,
                        false, 0, 0, style, composer, 196614, 0, 65498);
                composer.endNode();
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    // Registers how to call this function again with the same arguments when only
                    // this scope needs recomposing. The trailing 0 differs from the 1 used on the
                    // normal exit path.
                    updateLambda = new ProjectSankeyDiagramUpdate(projectName, projectId, categoryFilter, members, bills, categories, onFilterSelected, changed, 0);
                    scope.updateScope(updateLambda);
                    return;
                }
                return;
            }
            // An empty replace group with its own key marks the data branch, so the composer can
            // tell it apart from the empty-data branch above.
            composer.startReplaceGroup(1836535528);
            composer.endReplaceGroup();
            MutableLongState selectedMember = (MutableLongState) selectedMemberState;
            long memberId = selectedMember.getLongValue();
            // Shares are recomputed when the filtered list, the selected member id or the member
            // map differ from the previous composition.
            boolean z2 = composer.changed(filteredList) | composer.changed(memberId) | composer.changed(memberMap);
            Object o6 = composer.rememberedValue();
            if (z2 || o6 == emptyMarker) {
                LinkedHashMap shares = new LinkedHashMap<>();
                // Every known member starts at 0.0 so that members without bills still have an
                // entry. Zero entries are removed once the loop ends.
                for (Number number : (Set<Number>) memberMap.keySet()) {
                    shares.put(number.longValue(), 0.0);
                }
                LinkedHashMap sankeyMap = new LinkedHashMap<>();
                // For each bill, d1 is the sum of the weights of its owers that are found in
                // memberMap. Owers missing from the map add no weight.
                for (DBBill bill : (List<DBBill>) filteredList) {
                    Iterator iterator = bill.getBillOwers().iterator();
                    double d1 = 0.0;
                    while (iterator.hasNext()) {
                        DBMember member = (DBMember) memberMap.get(((DBBillOwer) iterator.next()).getMemberId());
                        d1 += member != null ? member.getWeight() : 0.0;
                    }
                    // Bills whose owers carry no known weight (d1 of 0) are skipped entirely,
                    // which also avoids dividing by zero. Example: a bill of 90 owed by A with
                    // weight 1 and B with weight 2 gives d1 = 3.
                    if (d1 > 0.0) {
                        // With a member selected, only that member's part counts. In the example
                        // above with B selected, 90 / 3 * 2 = 60 goes both to the bill's category
                        // total and to B's share. A bill that B does not owe adds nothing to
                        // either.
                        if (selectedMember.getLongValue() != -1L) {
                            // Only the selected member's weighted share counts
                            Iterator iterator1 = bill.getBillOwers().iterator();
                            Object o7;
                            do {
                                if (!iterator1.hasNext()) {
                                    o7 = null;
                                    break;
                                }
                                o7 = iterator1.next();
                            } while (((DBBillOwer) o7).getMemberId() != selectedMember.getLongValue());
                            DBBillOwer ower = (DBBillOwer) o7;
                            if (ower != null) {
                                DBMember member = (DBMember) memberMap.get(ower.getMemberId());
                                double k1;
                                if (member != null) {
                                    k1 = member.getWeight();
                                } else {
                                    k1 = 0.0;
                                }
                                Long l1 = bill.getCategoryId();
                                Double d2 = (Double) sankeyMap.get(bill.getCategoryId());
                                double d3 = d2 != null ? d2.doubleValue() : 0.0;
                                sankeyMap.put(l1, bill.getAmount() / d1 * k1 + d3);
                                Long l2 = selectedMember.getLongValue();
                                Double d4 = (Double) shares.get(selectedMember.getLongValue());
                                double d5 = d4 != null ? d4.doubleValue() : 0.0;
                                shares.put(l2, bill.getAmount() / d1 * k1 + d5);
                            }
                            continue;
                        }
                        // With no member selected, the category total receives the full amount,
                        // while each ower found in memberMap gets amount / d1 * weight. In the
                        // example, A gets 30 and B gets 60. Because unknown owers add no weight to
                        // d1, the known owers' shares add up to the full amount.
                        Long l1 = bill.getCategoryId();
                        Double d2 = (Double) sankeyMap.get(bill.getCategoryId());
                        double d3 = d2 != null ? d2.doubleValue() : 0.0;
                        sankeyMap.put(l1, bill.getAmount() + d3);
                        for (DBBillOwer ower : (List<DBBillOwer>) bill.getBillOwers()) {
                            if (memberMap.containsKey(ower.getMemberId())) {
                                DBMember member = (DBMember) memberMap.get(ower.getMemberId());
                                double d4 = member != null ? member.getWeight() : 0.0;
                                Long l2 = ower.getMemberId();
                                Double d5 = (Double) shares.get(ower.getMemberId());
                                double d6 = d5 != null ? d5.doubleValue() : 0.0;
                                shares.put(l2, bill.getAmount() / d1 * d4 + d6);
                            }
                        }
                    }
                }
                // Only strictly positive shares are kept. Both lists are then sorted with
                // comparators defined elsewhere, and the pair is cached as a single remembered
                // value so the two lists always stay consistent.
                Iterable iterable = MapUtils.toPairList(shares);
                ArrayList positiveShares = new ArrayList<>();
                for (Object o7 : iterable) {
                    Object o8;
                    Object o9 = o8 = o7;
                    if (((Number) ((Pair) o8).getSecond()).doubleValue() > 0.0) {
                        positiveShares.add(o9);
                    }
                }
                List sharesSorted = CollectionsKt.sortedWith(positiveShares, new ComparatorLambda(14));
                List sankeySorted = CollectionsKt.sortedWith(MapUtils.toPairList(sankeyMap), new ComparatorLambda(15));
                o6 = new Pair<>(sharesSorted, sankeySorted);
                composer.updateRememberedValue(o6);
            }
            Pair pair = (Pair) o6;
            List shareList = (List) pair.getFirst();
            List sankeyList = (List) pair.getSecond();
            boolean g1 = composer.changed(shareList);
            Object o7 = composer.rememberedValue();
            // The total is the sum of the positive shares. Because zero entries were dropped, it
            // is 0 exactly when the share list is empty.
            if (g1 || o7 == emptyMarker) {
                Iterator iterator = shareList.iterator();
                double d1 = 0.0;
                while (iterator.hasNext()) {
                    d1 = ((Number) ((Pair) iterator.next()).getSecond()).doubleValue() + d1;
                }
                o7 = d1;
                composer.updateRememberedValue(o7);
            }
            double total = ((Number) o7).doubleValue();
            Object o8 = composer.rememberedValue();
            if (o8 == emptyMarker) {
                o8 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(o8);
            }
            // Percentage display flag. It starts false, is toggled by the icon button next to the
            // member dropdown, and is handed to sankeyContent.
            MutableState showPercentages = (MutableState) o8;
            // Keys for the share effect. A change in the share list, the category list, the total
            // or the project name restarts it.
            Object[] os = {shareList, sankeyList, total, projectName};
            boolean z3 = composer.changed(introText) | composer.changedInstance(shareList) | composer.changedInstance(memberMap) | composer.changedInstance(sankeyList) | composer.changedInstance(categoryMap);
            Object o9 = composer.rememberedValue();
            List sankeyTargets;
            Map sankeyCategories;
            // The effect lambda is rebuilt when the intro text or any list or map instance
            // changes; otherwise the cached one is reused. sankeyTargets and sankeyCategories are
            // assigned in both branches so that the code below can use them whichever branch ran.
            if (!z3 && o9 != emptyMarker) {
                sankeyTargets = sankeyList;
                sankeyCategories = categoryMap;
            } else {
                o9 = ShareTextBuilderKt.shareTextEffect(onFilterSelected, introText, shareList, sankeyTargets = sankeyList, selectedMemberState, memberMap,
                        sankeyCategories = categoryMap);
                composer.updateRememberedValue(o9);
            }
            EffectHelpers.launchedEffectKeys(os, (Function2) o9, composer);
            Modifier fillSize = SizeModifiers.fillMaxSize;
            // Root column filling the screen. It holds the filter row, either the diagram or a
            // message, and a 32 dp bottom spacer.
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Layouts.top, JobKey.start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composerScope = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = ModifierMaterializer.materialize(composer, fillSize);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.applySetter(setConstructorKey, composer, columnPolicy);
            ComposerUtils.applySetter(setDensityKey, composer, composerScope);
            LayerUtils.setCompositeKeyHash(hashCode, composer, setCompositeKey, composer);
            ComposerUtils.applySetter(setModifierKey, composer, rootModifier);
            // A box with 16 dp padding wraps the filter row, made of the member dropdown and the
            // percentage button.
            Modifier a2 = Modifier.Companion;
            Modifier paddedModifier = CollectionUtils.padding(a2, 16.0F);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(JobKey.topStart, false);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composerScope2 = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.applySetter(setConstructorKey, composer, boxPolicy);
            ComposerUtils.applySetter(setDensityKey, composer, composerScope2);
            LayerUtils.setCompositeKeyHash(hashCode1, composer, setCompositeKey, composer);
            ComposerUtils.applySetter(setModifierKey, composer, boxModifier);
            // With no member selected, memberMap.get(-1) finds nothing unless some member really
            // has id -1, so the label falls back to "All Members".
            DBMember member = (DBMember) memberMap.get(selectedMember.getLongValue());
            Alignment.Vertical alignment = JobKey.centerVertically;
            MeasurePolicy filterColumnPolicy = RowPolicies.rowMeasurePolicy(Layouts.start, alignment, composer, 48);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composerScope3 = composer.getCurrentCompositionLocalMap();
            Modifier filterModifier = ModifierMaterializer.materialize(composer, a2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.applySetter(setConstructorKey, composer, filterColumnPolicy);
            ComposerUtils.applySetter(setDensityKey, composer, composerScope3);
            LayerUtils.setCompositeKeyHash(hashCode2, composer, setCompositeKey, composer);
            ComposerUtils.applySetter(setModifierKey, composer, filterModifier);
            String memberLabel;
            if (member == null || (memberLabel = member.getName()) == null) {
                memberLabel = "All Members";
            }
            boolean selectedFlag = (Boolean) memberFilterExpanded.getValue();
            // Both dropdown callbacks are remembered once with the expanded state captured. They
            // keep the same identity across recompositions, so they alone never make the dropdown
            // recompose.
            Object o10 = composer.rememberedValue();
            MutableState memberFilterState;
            if (o10 == emptyMarker) {
                o10 = new StateCallbackHolder(memberFilterState = memberFilterExpanded, 19);
                composer.updateRememberedValue(o10);
            } else {
                memberFilterState = memberFilterExpanded;
            }
            Function1 onMemberToggle = (Function1) o10;
            Object o11 = composer.rememberedValue();
            if (o11 == emptyMarker) {
                o11 = new StateSetter(memberFilterState, 23);
                composer.updateRememberedValue(o11);
            }
            // The dropdown takes weight 1 in the row. MemberNameContent renders the current
            // choice, and MemberFilterLambda receives the member list, the selection state and the
            // expanded state for the menu entries.
            WidgetComposables.dropdownSelector(memberLabel, "Filter by member", selectedFlag, onMemberToggle, (Function0) o11,
                    CollectionUtils.paddingDefault(new LayoutWeightElement(1.0F, true), 0.0F, 0.0F, 0.0F, 16.0F, 7), false,
                    LambdaUtils.composableLambda(1582529684, new MemberNameContent(member, 2), composer), null, LambdaUtils.composableLambda(-217125950, new MemberFilterLambda(members, selectedMemberState, memberFilterState, 0), composer),
                    composer, 817916976, 320);
            // The button's click handler is a remembered StateSetter over the percentage flag, and
            // its icon is drawn by a StateLambda over the same state.
            Object o12 = composer.rememberedValue();
            if (o12 == emptyMarker) {
                o12 = new StateSetter(showPercentages, 24);
                composer.updateRememberedValue(o12);
            }
            ResourceComposables.iconButton((Function0) o12, CollectionUtils.paddingDefault(a2, 0.0F, 0.0F, 0.0F, 16.0F, 7), false, LambdaUtils.composableLambda(1659487414, new StateLambda(showPercentages, 5), composer), composer,
                    24630, 12);
            // The two endNode calls close the filter row and its padded box, in that order.
            composer.endNode();
            composer.endNode();
            // Reached with a zero total when no share is positive, for example when the selected
            // member owes none of the filtered bills. The message then fills the column's
            // remaining weighted height.
            if (total <= 0.0) {
                composer.startReplaceGroup(2081209870);
                Modifier weightedModifier = new LayoutWeightElement(1.0F, true).then(SizeModifiers.fillMaxWidth);
                MeasurePolicy emptyBoxPolicy = BoxLayouts.boxMeasurePolicy(boxCenter, false);
                int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap composerScope4 = composer.getCurrentCompositionLocalMap();
                Modifier emptyBoxModifier = ModifierMaterializer.materialize(composer, weightedModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.applySetter(setConstructorKey, composer, emptyBoxPolicy);
                ComposerUtils.applySetter(setDensityKey, composer, composerScope4);
                LayerUtils.setCompositeKeyHash(hashCode3, composer, setCompositeKey, composer);
                ComposerUtils.applySetter(setModifierKey, composer, emptyBoxModifier);
                TextComposables.text("No spending data for selected filter", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((androidx.compose.material3.Typography) composer.consume(TypographyLocals.local)).getTitleSmall(), composer, 6, 0, 65534);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2081439890);
                // The diagram receives the percentage flag, the selected member id, the total,
                // both sorted lists and both lookup maps. Each of these feeds sankeyContent's own
                // change bits.
                sankeyContent((Boolean) showPercentages.getValue(), selectedMember.getLongValue(), total, shareList, sankeyTargets, memberMap, sankeyCategories, composer, 0);
                composer.endReplaceGroup();
            }
            ViewUtils.spacer(composer, SizeModifiers.height(SizeModifiers.fillMaxWidth, 32.0F));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // On the normal path the restart group closes here, and the update object is registered
        // with trailing tag 1.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        updateLambda = new ProjectSankeyDiagramUpdate(projectName, projectId, categoryFilter, members, bills, categories, onFilterSelected, changed, 1);
        scope.updateScope(updateLambda);
    }

    /**
     * Charts spending per member over time. Bills are sorted, cut into weekly, monthly or yearly
     * periods from the first to the last sorted bill, and summed per member and period. A smoothed
     * trend line and a y scale are derived from these sums. Under the chart card sit a period
     * selector, a totals button, a switch and, when the switch is off, a colour legend of members.
     * An empty bill list shows a message instead.
     */
    public static final void projectSpendingGraph(String projectName, List members, List bills, Function1 onFilterSelected, Composer composer, int changed) {
        Alignment.Vertical topAlignment = JobKey.top;
        Alignment centerAlignment = JobKey.topStart;
        Alignment.Horizontal startAlignment = JobKey.start;
        Function2 setModifierKey = JobKey.setModifier;
        Function2 setCompositeKey = JobKey.setCompositeKeyHash;
        Function2 setDensityKey = JobKey.setLocalMap;
        Function2 setConstructorKey = JobKey.setMeasurePolicy;
        Arrangement.Vertical topArrangement = Layouts.top;
        Alignment.Vertical columnAlignment = JobKey.centerVertically;
        Arrangement.Horizontal startArrangement = Layouts.start;
        projectName.getClass();
        members.getClass();
        bills.getClass();
        onFilterSelected.getClass();
        composer.startRestartGroup(-293960785);
        // members and bills are always compared with their previous values. The bits 4/2, 32/16
        // and 256/128 record whether projectName, members and bills changed.
        int changed1 = changed | (composer.changed(projectName) ? 4 : 2) | (composer.changed(members) ? 32 : 16) | (composer.changed(bills) ? 256 : 128);
        ScopeUpdateScope scope;
        ProjectSpendingGraphUpdate updateLambda;
        if (ComposeJava.shouldExecute(composer, changed1 & 1, (changed1 & 0x493) != 1170)) {
            String introText = ResourceComposables.stringResource(R.string.msg_stats_intro, new Object[]{projectName}, composer);
            // An empty bill list shows the same centred "No data to display" as the flow view. It
            // closes the restart group and registers its update object (tag 1) itself before
            // returning.
            boolean empty = bills.isEmpty();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (empty) {
                composer.startReplaceGroup(52835537);
                Modifier fillSize = SizeModifiers.fillMaxSize;
                MeasurePolicy emptyPolicy = BoxLayouts.boxMeasurePolicy(JobKey.center, false);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap composerScope = composer.getCurrentCompositionLocalMap();
                Modifier emptyModifier = ModifierMaterializer.materialize(composer, fillSize);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.applySetter(setConstructorKey, composer, emptyPolicy);
                ComposerUtils.applySetter(setDensityKey, composer, composerScope);
                LayerUtils.setCompositeKeyHash(hashCode, composer, setCompositeKey, composer);
                ComposerUtils.applySetter(setModifierKey, composer, emptyModifier);
                TextStyle style = ((androidx.compose.material3.Typography) composer.consume(TypographyLocals.local)).getTitleLarge();
                FontWeight fontDefaults = FontDefaults.bold;
                TextComposables.text("No data to display", null, ColorValue.withAlpha(0.6F, ((ThemeColors) composer.consume(ThemeLocals.colors)).textColor()), 0L, fontDefaults, 0L, null, null, 0L, 0,
                        false, 0, 0, style, composer, 196614, 0, 65498);
                composer.endNode();
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    updateLambda = new ProjectSpendingGraphUpdate(projectName, members, bills, onFilterSelected, changed, 1);
                    scope.updateScope(updateLambda);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(53114227);
            composer.endReplaceGroup();
            Object o = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (o == emptyMarker) {
                // Chart state: the period view starts at MONTHLY, the flag named showPercentages
                // starts false and the flag named showTotals starts true. All three survive
                // recomposition in remembered slots.
                o = StateFactory.mutableStateOf(SpendingTimeView.MONTHLY);
                composer.updateRememberedValue(o);
            }
            MutableState timeView = (MutableState) o;
            Object o1 = composer.rememberedValue();
            if (o1 == emptyMarker) {
                o1 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(o1);
            }
            MutableState showPercentages = (MutableState) o1;
            Object o2 = composer.rememberedValue();
            if (o2 == emptyMarker) {
                o2 = StateFactory.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(o2);
            }
            MutableState showTotals = (MutableState) o2;
            // Sorted bills are recomputed only when the bills bit says changed. The order comes
            // from a comparator defined elsewhere.
            int i2 = (changed1 & 0x380) != 256 ? 0 : 1;
            Object o3 = composer.rememberedValue();
            if (i2 != 0 || o3 == emptyMarker) {
                o3 = CollectionsKt.sortedWith(bills, new ComparatorLambda(16));
                composer.updateRememberedValue(o3);
            }
            List sortedBills = (List) o3;
            // The bill list is not empty here, so first and last cannot throw. firstTime holds the
            // last sorted bill's timestamp and lastTime the first's. Both are change keys for the
            // period list, and firstTime also bounds the period loop.
            long firstTime = ((DBBill) CollectionsKt.last(sortedBills)).getTimestamp();
            SpendingTimeView value = (SpendingTimeView) timeView.getValue();
            long lastTime = ((DBBill) CollectionsKt.first(sortedBills)).getTimestamp();
            boolean z1 = composer.changed(value.ordinal()) | composer.changed(lastTime) | composer.changed(firstTime);
            Object o4 = composer.rememberedValue();
            if (z1 || o4 == emptyMarker) {
                // Build the period start timestamps (in seconds) covering all bills
                Calendar instance = Calendar.getInstance();
                // Bill timestamps are in seconds, hence the multiplication by 1000. Calendar
                // fields 11 to 14 (HOUR_OF_DAY, MINUTE, SECOND, MILLISECOND) are zeroed to reach
                // the start of the day.
                instance.setTimeInMillis(((DBBill) CollectionsKt.first(sortedBills)).getTimestamp() * 1000L);
                instance.set(11, 0);
                instance.set(12, 0);
                instance.set(13, 0);
                instance.set(14, 0);
                // Ordinal 0 moves to the locale's first day of the week, ordinal 1 to day 1 of the
                // month (DAY_OF_MONTH) and ordinal 2 to day 1 of the year (DAY_OF_YEAR). Any other
                // ordinal ends the function through noBranchMatched.
                int ordinal = ((SpendingTimeView) timeView.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            WhenBranches.noBranchMatched();
                            return;
                        }
                        instance.set(6, 1);
                    } else {
                        instance.set(5, 1);
                    }
                } else {
                    instance.set(7, instance.getFirstDayOfWeek());
                }
                ArrayList timestamps = new ArrayList<>();
                long endMillis = firstTime * 1000L;
                // Each pass records the current period start in seconds and then advances one
                // period. The loop runs while the start is not after firstTime. For example, a
                // monthly view whose bills touch three calendar months yields three month starts.
                while (instance.getTimeInMillis() <= endMillis) {
                    timestamps.add(Long.valueOf(instance.getTimeInMillis() / 1000L));
                    // Steps by WEEK_OF_YEAR (field 3), MONTH (field 2) or YEAR (field 1), matching
                    // the alignment chosen above.
                    int ordinal1 = ((SpendingTimeView) timeView.getValue()).ordinal();
                    if (ordinal1 != 0) {
                        if (ordinal1 != 1) {
                            if (ordinal1 != 2) {
                                WhenBranches.noBranchMatched();
                                return;
                            }
                            instance.add(1, 1);
                        } else {
                            instance.add(2, 1);
                        }
                    } else {
                        instance.add(3, 1);
                    }
                }
                composer.updateRememberedValue(timestamps);
                o4 = timestamps;
            }
            List timestamps = (List) o4;
            // The per-member series are recomputed when the members bit, the sorted bills, the
            // period list or the showPercentages flag change.
            boolean booleanValue = (Boolean) showPercentages.getValue();
            int i3 = changed1 & 0x70;
            boolean z2 = i3 == 32 | composer.changed(sortedBills) | composer.changed(timestamps);
            boolean z3 = composer.changed(booleanValue) | z2;
            Object o5 = composer.rememberedValue();
            if (z3 || o5 == emptyMarker) {
                LinkedHashMap map = new LinkedHashMap<>();
                Iterator iterator = members.iterator();
                double d1;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    d1 = 0.0;
                    if (!hasNext) {
                        break;
                    }
                    DBMember member = (DBMember) iterator.next();
                    ArrayList list4 = new ArrayList<>();
                    // Each member gets one sum per period, in period order, so every series has
                    // exactly as many entries as there are timestamps.
                    int size = timestamps.size();
                    int i4 = 0;
                    while (i4 < size) {
                        long longValue = ((Number) timestamps.get(i4)).longValue();
                        i4++;
                        // A period ends at the next period's start. The last one is open-ended
                        // with Long.MAX_VALUE, so bills after the last start still count.
                        long l = i4 < timestamps.size() ? ((Number) timestamps.get(i4)).longValue() : Long.MAX_VALUE;
                        Sequence hk1 = CollectionsKt.asSequence(sortedBills);
                        // MonthRangeFilter decides which bills belong to this member and this
                        // span. The amounts of the bills it accepts are summed into the period's
                        // value.
                        MonthRangeFilter q = new MonthRangeFilter(longValue, l, member);
                        Sequence zc = SequencesKt.filter(hk1, q);
                        Iterator po = zc.iterator();
                        double d2 = 0.0;
                        while (po.hasNext()) {
                            d2 = ((DBBill) po.next()).getAmount() + d2;
                        }
                        list4.add(Double.valueOf(d2));
                    }
                    map.put(member.getId(), list4);
                }
                // The trend value of a period is the sum of all members' values. When the flag is
                // false, that sum is divided by the member count (at least 1) to give an average.
                IntRange v = CollectionUtils.indices(timestamps);
                ArrayList list4 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(v));
                Iterator iterator1 = v.iterator();
                double d2 = 0.0;
                while (true) {
                    IntIterator w1 = (IntIterator) iterator1;
                    if (!w1.hasNext()) {
                        break;
                    }
                    int nextInt = w1.nextInt();
                    Iterator iterator2 = members.iterator();
                    double d3 = 0.0;
                    while (iterator2.hasNext()) {
                        List list5 = (List) map.get(((DBMember) iterator2.next()).getId());
                        d3 += list5 != null ? ((Number) list5.get(nextInt)).doubleValue() : 0.0;
                    }
                    if (!(Boolean) showPercentages.getValue()) {
                        int size = members.size();
                        if (size < 1) {
                            size = 1;
                        }
                        d3 /= (double) size;
                    }
                    // Exponential smoothing of the trend line
                    if (nextInt != 0) {
                        d3 = 0.30000000000000004 * d2 + 0.7 * d3;
                    }
                    // The smoothed value becomes the next period's previous value. Example with
                    // two members, period sums 100 then 200 and the flag false: the averages are
                    // 50 and 100, and the trend is 50 then 0.3 * 50 + 0.7 * 100 = 85.
                    d2 = d3;
                    list4.add(Double.valueOf(d2));
                }
                double doubleValue;
                // With the flag true, the scale base is the largest per-period sum across members.
                if ((Boolean) showPercentages.getValue()) {
                    IntIterator w1 = (IntIterator) CollectionUtils.indices(timestamps).iterator();
                    Double d3;
                    if (!w1.hasNext()) {
                        d3 = null;
                    } else {
                        int nextInt = w1.nextInt();
                        Iterator iterator2 = members.iterator();
                        double d4 = 0.0;
                        while (iterator2.hasNext()) {
                            List list5 = (List) map.get(((DBMember) iterator2.next()).getId());
                            d4 += list5 != null ? ((Number) list5.get(nextInt)).doubleValue() : 0.0;
                        }
                        while (w1.hasNext()) {
                            int nextInt1 = w1.nextInt();
                            Iterator iterator3 = members.iterator();
                            double d5 = 0.0;
                            while (iterator3.hasNext()) {
                                List list5 = (List) map.get(((DBMember) iterator3.next()).getId());
                                d5 += list5 != null ? ((Number) list5.get(nextInt1)).doubleValue() : 0.0;
                            }
                            d4 = Math.max(d4, d5);
                        }
                        d3 = d4;
                    }
                    if (d3 != null) {
                        doubleValue = d3;
                    } else {
                        doubleValue = 1.0;
                    }
                } else {
                    // With the flag false, the scale base is the largest single member value in
                    // any period. A member missing from the map counts as 0. With no periods the
                    // base is 1.0.
                    IntIterator w1 = (IntIterator) CollectionUtils.indices(timestamps).iterator();
                    Double d3;
                    if (!w1.hasNext()) {
                        d3 = null;
                    } else {
                        int nextInt = w1.nextInt();
                        Iterator iterator2 = members.iterator();
                        Double d4;
                        if (!iterator2.hasNext()) {
                            d4 = null;
                        } else {
                            List list5 = (List) map.get(((DBMember) iterator2.next()).getId());
                            double doubleValue1;
                            if (list5 != null) {
                                doubleValue1 = ((Number) list5.get(nextInt)).doubleValue();
                            } else {
                                doubleValue1 = 0.0;
                            }
                            while (iterator2.hasNext()) {
                                List list6 = (List) map.get(((DBMember) iterator2.next()).getId());
                                double doubleValue2;
                                if (list6 != null) {
                                    doubleValue2 = ((Number) list6.get(nextInt)).doubleValue();
                                } else {
                                    doubleValue2 = 0.0;
                                }
                                doubleValue1 = Math.max(doubleValue1, doubleValue2);
                            }
                            d4 = doubleValue1;
                        }
                        double doubleValue1;
                        if (d4 != null) {
                            doubleValue1 = d4;
                        } else {
                            doubleValue1 = 0.0;
                        }
                        while (w1.hasNext()) {
                            int nextInt1 = w1.nextInt();
                            Iterator iterator3 = members.iterator();
                            Double d5;
                            if (!iterator3.hasNext()) {
                                d5 = null;
                            } else {
                                List list5 = (List) map.get(((DBMember) iterator3.next()).getId());
                                double d6 = list5 != null ? ((Number) list5.get(nextInt1)).doubleValue() : 0.0;
                                while (iterator3.hasNext()) {
                                    List list6 = (List) map.get(((DBMember) iterator3.next()).getId());
                                    double doubleValue2;
                                    if (list6 != null) {
                                        doubleValue2 = ((Number) list6.get(nextInt1)).doubleValue();
                                    } else {
                                        doubleValue2 = 0.0;
                                    }
                                    d6 = Math.max(d6, doubleValue2);
                                }
                                d5 = d6;
                            }
                            doubleValue1 = Math.max(doubleValue1, d5 != null ? d5.doubleValue() : 0.0);
                        }
                        d3 = doubleValue1;
                    }
                    if (d3 != null) {
                        doubleValue = d3;
                    } else {
                        doubleValue = 1.0;
                    }
                }
                Iterator iterator2 = list4.iterator();
                Double d3;
                if (!iterator2.hasNext()) {
                    d3 = null;
                } else {
                    double doubleValue1 = ((Number) iterator2.next()).doubleValue();
                    while (iterator2.hasNext()) {
                        doubleValue1 = Math.max(doubleValue1, ((Number) iterator2.next()).doubleValue());
                    }
                    d3 = doubleValue1;
                }
                // The scale is the larger of the base and the highest trend point, then raised to
                // at least 1. An empty trend contributes d1, which is still 0.0 here. Example:
                // base 120 and trend peak 85 give 120; all zeros give 1.
                double max = Math.max(doubleValue, d3 != null ? d3.doubleValue() : d1);
                double d4 = max < 1.0 ? 1.0 : max;
                // The member series, the trend and the scale are cached together in a Triple so
                // that all three always come from the same computation.
                Triple triple = new Triple<>(map, list4, d4);
                composer.updateRememberedValue(triple);
                o5 = triple;
            }
            // Keys for the share effect: the series map, the period list, the current period view
            // and the project name.
            Object[] os = new Object[4];
            Triple triple = (Triple) o5;
            Map map = (Map) triple.getFirst();
            os[0] = map;
            os[1] = timestamps;
            List list4 = (List) triple.getSecond();
            double doubleValue = ((Number) triple.getThird()).doubleValue();
            os[2] = (SpendingTimeView) timeView.getValue();
            os[3] = projectName;
            // The effect lambda is rebuilt when the intro text, the period list instance, the
            // members bit or the series map changes.
            boolean z4 = composer.changed(introText) | composer.changedInstance(timestamps) | i3 == 32 | composer.changedInstance(map);
            Object o6 = composer.rememberedValue();
            List timestampsTarget;
            if (!z4 && o6 != emptyMarker) {
                timestampsTarget = timestamps;
            } else {
                Function2 o7 = ProjectSpendingGraphShareKt.shareSpendingGraphEffect(introText,
                        timestampsTarget = timestamps, members, onFilterSelected, timeView, map);
                composer.updateRememberedValue(o7);
                o6 = o7;
            }
            EffectHelpers.launchedEffectKeys(os, (Function2) o6, composer);
            Modifier a2 = Modifier.Companion;
            // Root column with 16 dp padding that fills the screen. It holds the chart card, the
            // controls row and, optionally, the legend.
            Modifier rn = CollectionUtils.padding(a2, 16.0F).then(SizeModifiers.fillMaxSize);
            MeasurePolicy rowPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composerScope = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, rn);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.applySetter(setConstructorKey, composer, rowPolicy);
            ComposerUtils.applySetter(setDensityKey, composer, composerScope);
            LayerUtils.setCompositeKeyHash(hashCode, composer, setCompositeKey, composer);
            ComposerUtils.applySetter(setModifierKey, composer, rowModifier);
            CompositionLocal a3 = ShapeLocals.shapes;
            Shape b1 = ((ShapeSet) composer.consume(a3)).cardShape;
            Modifier rn3 = new LayoutWeightElement(1.0F, true);
            Modifier a4 = SizeModifiers.fillMaxWidth;
            Modifier rn4 = rn3.then(a4);
            MutableState cq4;
            MutableState cq5;
            // The chart card takes weight 1 and full width. StatisticsContent receives the scale,
            // the period view state, the periods, members, series, trend and both flags, and reads
            // the states when it runs.
            ComposableLambda a5 = LambdaUtils.composableLambda(-1760383946,
                    new StatisticsContent(doubleValue, timeView, timestampsTarget, members, map, list4, cq5 = showPercentages, cq4 = showTotals), composer);
            State bo = timeView;
            Layouts.card(rn4, b1, 0L, null, 4.0F, a5, composer, 1769472, 28);
            ViewUtils.spacer(composer, SizeModifiers.height(a2, 16.0F));
            // The controls row places the period selector and the totals/switch group at opposite
            // ends.
            MeasurePolicy columnPolicy = RowPolicies.rowMeasurePolicy(Layouts.spaceBetween, columnAlignment, composer, 54);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composerScope2 = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, a4);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.applySetter(setConstructorKey, composer, columnPolicy);
            ComposerUtils.applySetter(setDensityKey, composer, composerScope2);
            LayerUtils.setCompositeKeyHash(hashCode1, composer, setCompositeKey, composer);
            ComposerUtils.applySetter(setModifierKey, composer, columnModifier);
            long b2 = ColorValue.black;
            // The period selector sits on a 5% black background with a 1 dp border at 10% black,
            // both in the card shape.
            Modifier borderedModifier = DataHelpers.background(a2, ColorValue.withAlpha(0.05F, b2), ((ShapeSet) composer.consume(a3)).cardShape);
            long b3 = ColorValue.withAlpha(0.1F, b2);
            Shape b4 = ((ShapeSet) composer.consume(a3)).cardShape;
            SolidBrush bn = new SolidBrush(b3);
            Modifier rn7 = borderedModifier.then(new BorderModifier(1.0F, bn, b4));
            MeasurePolicy centerBox = BoxLayouts.boxMeasurePolicy(centerAlignment, false);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composerScope3 = composer.getCurrentCompositionLocalMap();
            Modifier rn8 = ModifierMaterializer.materialize(composer, rn7);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.applySetter(setConstructorKey, composer, centerBox);
            ComposerUtils.applySetter(setDensityKey, composer, composerScope3);
            LayerUtils.setCompositeKeyHash(hashCode2, composer, setCompositeKey, composer);
            ComposerUtils.applySetter(setModifierKey, composer, rn8);
            Modifier rn9 = CollectionUtils.padding(a2, 4.0F);
            MeasurePolicy md1 = RowPolicies.rowMeasurePolicy(startArrangement, topAlignment, composer, 0);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composerScope4 = composer.getCurrentCompositionLocalMap();
            Modifier rn10 = ModifierMaterializer.materialize(composer, rn9);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.applySetter(setConstructorKey, composer, md1);
            ComposerUtils.applySetter(setDensityKey, composer, composerScope4);
            LayerUtils.setCompositeKeyHash(hashCode3, composer, setCompositeKey, composer);
            ComposerUtils.applySetter(setModifierKey, composer, rn10);
            composer.startReplaceGroup(943879797);
            // One chip is shown per SpendingTimeView entry. The selected chip gets the accent
            // background, onAccent text and bold weight; the others get a transparent background,
            // dark gray text and normal weight. Each colour branch opens its own keyed replace
            // group so the two paths stay distinct.
            EnumEntries g1 = SpendingTimeView.getEntries();
            g1.getClass();
            Iterator c7 = g1.iterator();
            while (c7.hasNext()) {
                SpendingTimeView view = (SpendingTimeView) c7.next();
                int i5;
                if ((SpendingTimeView) bo.getValue() == view) {
                    i5 = 1;
                } else {
                    i5 = 0;
                }
                long e1;
                if (i5 != 0) {
                    composer.startReplaceGroup(457447613);
                    e1 = ((ThemeColors) composer.consume(ThemeLocals.colors)).accentColor();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(457448225);
                    composer.endReplaceGroup();
                    e1 = ColorValue.transparent;
                }
                Modifier rn11 = DataHelpers.background(a2, e1, ((ShapeSet) composer.consume(ShapeLocals.shapes)).cardShape);
                // A chip's click handler is remembered per view ordinal as a DispatchingTask
                // carrying that view and the period view state.
                boolean e2 = composer.changed(view.ordinal());
                Object o7 = composer.rememberedValue();
                State bo1;
                if (!e2 && o7 != emptyMarker) {
                    bo1 = bo;
                } else {
                    o7 = new DispatchingTask(6, view, bo1 = bo);
                    composer.updateRememberedValue(o7);
                }
                Modifier rn12 = CollectionUtils.paddingSymmetric(InteractionUtils.clickable(rn11, false, null, (Function0) o7, 15), 12.0F, 6.0F);
                MeasurePolicy zk2 = BoxLayouts.boxMeasurePolicy(centerAlignment, false);
                int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap composerScope5 = composer.getCurrentCompositionLocalMap();
                Modifier rn13 = ModifierMaterializer.materialize(composer, rn12);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.applySetter(setConstructorKey, composer, zk2);
                ComposerUtils.applySetter(setDensityKey, composer, composerScope5);
                LayerUtils.setCompositeKeyHash(hashCode4, composer, setCompositeKey, composer);
                ComposerUtils.applySetter(setModifierKey, composer, rn13);
                String s3 = view.displayName();
                long v = UnitUtils.sp(12);
                long c9;
                if (i5 != 0) {
                    composer.startReplaceGroup(1271936677);
                    c9 = ((ThemeColors) composer.consume(ThemeLocals.colors)).onAccentColor();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1271937344);
                    composer.endReplaceGroup();
                    c9 = ColorValue.darkGray;
                }
                TextComposables.text(s3, null, c9, v, i5 != 0 ? FontDefaults.bold : FontDefaults.normal, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                        131026);
                composer.endNode();
                // bo and bo1 are the same state reference. Reassigning it keeps the loop's
                // captured state unchanged from chip to chip.
                bo = bo1;
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
            MeasurePolicy md3 = RowPolicies.rowMeasurePolicy(startArrangement, columnAlignment, composer, 48);
            int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composerScope6 = composer.getCurrentCompositionLocalMap();
            Modifier rn11 = ModifierMaterializer.materialize(composer, a2);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.applySetter(setConstructorKey, composer, md3);
            ComposerUtils.applySetter(setDensityKey, composer, composerScope6);
            LayerUtils.setCompositeKeyHash(hashCode4, composer, setCompositeKey, composer);
            ComposerUtils.applySetter(setModifierKey, composer, rn11);
            // The icon button flips the state named showTotals through a remembered StateSetter,
            // and its icon is a StateLambda over the same state.
            Object o8 = composer.rememberedValue();
            MutableState cq6;
            if (o8 == emptyMarker) {
                o8 = new StateSetter(cq6 = cq4, 27);
                composer.updateRememberedValue(o8);
            } else {
                cq6 = cq4;
            }
            Function0 onShowTotalsToggle = (Function0) o8;
            ResourceComposables.iconButton(onShowTotalsToggle, null, false, LambdaUtils.composableLambda(-613719915, new StateLambda(cq6, 6), composer), composer, 24582, 14);
            ViewUtils.spacer(composer, SizeModifiers.width(a2, 4.0F));
            TextStyle l = ((androidx.compose.material3.Typography) composer.consume(TypographyLocals.local)).getBodySmall();
            TextComposables.text("Total", null, ColorValue.darkGray, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, l, composer, 390, 0, 65530);
            // The switch after the "Total" label is bound to the state named showPercentages. The
            // same state picks the scale and trend mode above and hides the legend when it is on.
            boolean booleanValue1 = (Boolean) cq5.getValue();
            Object o9 = composer.rememberedValue();
            MutableState cq7;
            if (o9 == emptyMarker) {
                o9 = new StateCallbackHolder(cq7 = cq5, 20);
                composer.updateRememberedValue(o9);
            } else {
                cq7 = cq5;
            }
            Function1 onTotalToggle = (Function1) o9;
            SwitchKt.Switch(booleanValue1, onTotalToggle, null, false, null, ViewUtils.switchColors(((ThemeColors) composer.consume(ThemeLocals.colors)).accentColor(), 0L, 0L, composer, 1022), composer, 48, 28);
            composer.endNode();
            composer.endNode();
            ViewUtils.spacer(composer, SizeModifiers.height(a2, 16.0F));
            if (!(Boolean) cq7.getValue()) {
                // Legend of member colors, three per row
                composer.startReplaceGroup(50819176);
                // The legend is a scrolling column with a 100 dp height bound, so long member
                // lists scroll instead of pushing the chart away.
                ScrollState gg = WidgetComposables.rememberScrollState(composer);
                Modifier rn12 = WidgetComposables.verticalScroll(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth, 100.0F, 1), gg, true);
                MeasurePolicy i5 = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                int hashCode5 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap k6 = composer.getCurrentCompositionLocalMap();
                Modifier rn13 = ModifierMaterializer.materialize(composer, rn12);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.applySetter(setConstructorKey, composer, i5);
                ComposerUtils.applySetter(setDensityKey, composer, k6);
                LayerUtils.setCompositeKeyHash(hashCode5, composer, setCompositeKey, composer);
                ComposerUtils.applySetter(setModifierKey, composer, rn13);
                composer.startReplaceGroup(-503299668);
                // Members are grouped three per row, in list order. The last group may hold only
                // one or two.
                List list6 = CollectionsKt.chunked(members, 3);
                int size = list6.size();
                int i6 = 0;
                while (i6 < size) {
                    Object o10 = list6.get(i6);
                    i6++;
                    List list7 = (List) o10;
                    Modifier a6 = SizeModifiers.fillMaxWidth;
                    a2.then(a6);
                    MeasurePolicy md4 = RowPolicies.rowMeasurePolicy(startArrangement, topAlignment, composer, 0);
                    int hashCode6 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap k7 = composer.getCurrentCompositionLocalMap();
                    Modifier rn15 = ModifierMaterializer.materialize(composer, a6);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.applySetter(setConstructorKey, composer, md4);
                    ComposerUtils.applySetter(setDensityKey, composer, k7);
                    LayerUtils.setCompositeKeyHash(hashCode6, composer, setCompositeKey, composer);
                    ComposerUtils.applySetter(setModifierKey, composer, rn15);
                    composer.startReplaceGroup(651592761);
                    Iterator iterator = list7.iterator();
                    RowContext a7;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        a7 = RowContext.instance;
                        if (!hasNext) {
                            break;
                        }
                        DBMember member = (DBMember) iterator.next();
                        // Each entry takes weight 1 with 8 dp padding and shows a colour dot
                        // followed by the member name.
                        Modifier rn16 = CollectionUtils.paddingDefault(RowContext.weight(a7, a2, 1.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7);
                        MeasurePolicy md5 = RowPolicies.rowMeasurePolicy(startArrangement, columnAlignment, composer, 48);
                        int hashCode7 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap k8 = composer.getCurrentCompositionLocalMap();
                        Modifier rn17 = ModifierMaterializer.materialize(composer, rn16);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.applySetter(setConstructorKey, composer, md5);
                        ComposerUtils.applySetter(setDensityKey, composer, k8);
                        LayerUtils.setCompositeKeyHash(hashCode7, composer, setCompositeKey, composer);
                        ComposerUtils.applySetter(setModifierKey, composer, rn17);
                        Modifier rn18 = SizeModifiers.size(a2, 12.0F);
                        // A missing colour channel counts as 0. For example, red 255, green null
                        // and blue 0 gives a pure red dot.
                        Integer integer = member.getRed();
                        int i7 = integer != null ? integer.intValue() : 0;
                        Integer integer1 = member.getGreen();
                        int i8 = integer1 != null ? integer1.intValue() : 0;
                        Integer integer2 = member.getBlue();
                        BoxLayouts.box(DataHelpers.background(rn18, ColorFactory.colorOf(Color.rgb(i7, i8, integer2 != null ? integer2.intValue() : 0)),
                                ((ShapeSet) composer.consume(ShapeLocals.shapes)).dotShape), composer, 0);
                        ViewUtils.spacer(composer, SizeModifiers.width(a2, 8.0F));
                        TextComposables.text(member.getName(), null, 0L, UnitUtils.sp(12), null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 3072,
                                3072, 122870);
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    // A row with a single member adds a weight-1 spacer, so that member takes half
                    // the width instead of the whole row. A row of two is split into halves and a
                    // row of three into thirds.
                    if (list7.size() == 1) {
                        composer.startReplaceGroup(651623509);
                        ViewUtils.spacer(composer, RowContext.weight(a7, a2, 1.0F));
                    } else {
                        composer.startReplaceGroup(-1274471181);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(52265481);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The update object for this function carries trailing tag 2.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        updateLambda = new ProjectSpendingGraphUpdate(projectName, members, bills, onFilterSelected, changed, 2);
        scope.updateScope(updateLambda);
    }

    /**
     * Shows per-member paid, spent and balance figures for the project, narrowed by the category,
     * payment mode and two date strings that the filter card edits. It builds the option lists for
     * both filters, computes the totals through StatisticsCalculator, builds a plain-text summary
     * for sharing, and lays out the filter card, a header, a scrolling row list and a summary
     * card.
     */
    public static final void projectStatisticsTable(DBProject project, List members, List bills, List categories, List paymentModes, Function1 onFilterSelected, Composer composer, int changed) {
        Function2 setModifierKey = JobKey.setModifier;
        Function2 setCompositeKey = JobKey.setCompositeKeyHash;
        Function2 setDensityKey = JobKey.setLocalMap;
        Function2 setConstructorKey = JobKey.setMeasurePolicy;
        // 0 and -1000 are the ids of the "none" and "all" options in both filter lists. -1000 is
        // also the initial value of both selection states, so the first composition selects the
        // "all" entries.
        Long zero = 0L;
        Long allId = -1000L;
        project.getClass();
        members.getClass();
        bills.getClass();
        categories.getClass();
        paymentModes.getClass();
        onFilterSelected.getClass();
        composer.startRestartGroup(2072288405);
        // project is compared by instance; members and bills are always compared by value.
        // categories and paymentModes are compared only when the caller's bits leave them open.
        int changed1 = (composer.changedInstance(project) ? 4 : 2) | changed | (composer.changed(members) ? 32 : 16) | (composer.changed(bills) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            changed1 |= composer.changed(categories) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            changed1 |= composer.changed(paymentModes) ? 16384 : 8192;
        }
        if (ComposeJava.shouldExecute(composer, changed1 & 1, (0x12493 & changed1) != 74898)) {
            Context context = (Context) composer.consume(ContextLocals.localContext);
            Object o = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (o == emptyMarker) {
                // "yyyy-MM-dd" in Locale.ROOT parses and formats the stored date strings
                // independently of the device locale. The second format is the context's locale
                // date format, handed to the filter card.
                o = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
                composer.updateRememberedValue(o);
            }
            SimpleDateFormat format = (SimpleDateFormat) o;
            Object o1 = composer.rememberedValue();
            if (o1 == emptyMarker) {
                o1 = DateFormat.getDateFormat(context);
                composer.updateRememberedValue(o1);
            }
            java.text.DateFormat format1 = (java.text.DateFormat) o1;
            Object o2 = composer.rememberedValue();
            if (o2 == emptyMarker) {
                o2 = SnapshotLongStateKt.mutableLongStateOf(-1000L);
                composer.updateRememberedValue(o2);
            }
            // The filter card pairs this state with the category list: it holds the selected category.
            MutableLongState selectedMemberState = (MutableLongState) o2;
            Object o3 = composer.rememberedValue();
            if (o3 == emptyMarker) {
                // Selected payment mode id. It starts at -1000, matching the "all payment modes"
                // option.
                o3 = SnapshotLongStateKt.mutableLongStateOf(-1000L);
                composer.updateRememberedValue(o3);
            }
            MutableLongState selectedPaymentState = (MutableLongState) o3;
            Object o4 = composer.rememberedValue();
            if (o4 == emptyMarker) {
                // These two nullable strings hold yyyy-MM-dd dates. They start null, which gives
                // no date bound and a null parsed millis value below.
                o4 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(o4);
            }
            MutableState categoryFilter = (MutableState) o4;
            Object o5 = composer.rememberedValue();
            if (o5 == emptyMarker) {
                o5 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(o5);
            }
            MutableState paymentFilter = (MutableState) o5;
            String allCategories = ResourceComposables.stringResource(R.string.category_all, composer);
            String noCategory = ResourceComposables.stringResource(R.string.category_none, composer);
            String reimbursementCategory = ResourceComposables.stringResource(R.string.category_reimbursement, composer);
            String allExceptReimbursement = ResourceComposables.stringResource(R.string.category_all_except_reimbursement, composer);
            String allPaymentModes = ResourceComposables.stringResource(R.string.payment_mode_all, composer);
            String noPaymentMode = ResourceComposables.stringResource(R.string.payment_mode_none, composer);
            String statsHeader = ResourceComposables.stringResource(R.string.msg_stats_header, composer);
            String projectNameText = project.getName();
            // When the project has an empty name, the intro is formatted with its remote id
            // instead.
            String introText = ResourceComposables.stringResource(R.string.msg_stats_intro, new Object[]{projectNameText.length() == 0 ? project.getRemoteId() : projectNameText}, composer);
            // Category options are rebuilt when the project id, the categories bit or any of the
            // four label strings change.
            boolean z = composer.changed(project.getId()) | (changed1 & 0x1c00) == 2048 | composer.changed(allCategories) | composer.changed(noCategory);
            boolean z1 = composer.changed(reimbursementCategory) | z | composer.changed(allExceptReimbursement);
            Object o6 = composer.rememberedValue();
            if (z1 || o6 == emptyMarker) {
                // Options are Triple(id, icon, label). The fixed entries -1000, -100 and 0 come
                // first, then one entry per project category. For LOCAL projects the categories
                // always come from DataHelpers.loadCategories; otherwise the passed list is used
                // unless it is empty, in which case loading is the fallback. A null category name
                // becomes empty text.
                ArrayList categoryOptions = new ArrayList<>();
                categoryOptions.add(new Triple(allId, "\ud83d\udccb", allCategories));
                categoryOptions.add(new Triple(Long.valueOf(-100L), "\ud83e\uddfe", allExceptReimbursement));
                categoryOptions.add(new Triple(zero, "\u274c", noCategory));
                for (Iterator iterator2 = (project.getType() == ProjectType.LOCAL ? DataHelpers.loadCategories(context, project.getId())
                        : categories.isEmpty() ? DataHelpers.loadCategories(context, project.getId()) : categories).iterator(); iterator2.hasNext();) {
                    DBCategory category = (DBCategory) iterator2.next();
                    String s10;
                    categoryOptions.add(new Triple(Long.valueOf(category.getId()), category.getIcon(),
                            s10 = (s10 = category.getName()) == null ? "" : s10));
                }
                // HashSet.add returns false for a repeated id, so the first option with a given id
                // wins. A loaded category with id 0, for example, would be dropped in favour of
                // the fixed "none" entry. Order is otherwise kept.
                HashSet set = new HashSet<>();
                ArrayList distinctCategories = new ArrayList<>();
                o6 = distinctCategories;
                int size = categoryOptions.size();
                int i2 = 0;
                while (i2 < size) {
                    Object o7 = categoryOptions.get(i2);
                    i2++;
                    if (set.add(((Number) ((Triple) o7).getFirst()).longValue())) {
                        distinctCategories.add(o7);
                    }
                }
                composer.updateRememberedValue(o6);
            }
            List categoryList = (List) o6;
            // Payment options are rebuilt when the project id, the paymentModes bit or either
            // label changes. They are built and deduplicated the same way, with only the -1000 and
            // 0 fixed entries.
            boolean z2 = composer.changed(project.getId()) | (0xe000 & changed1) == 16384 | composer.changed(allPaymentModes) | composer.changed(noPaymentMode);
            Object o7 = composer.rememberedValue();
            if (z2 || o7 == emptyMarker) {
                ArrayList paymentOptions = new ArrayList<>();
                paymentOptions.add(new Triple(allId, "\ud83d\udcb3", allPaymentModes));
                paymentOptions.add(new Triple(zero, "\u274c", noPaymentMode));
                for (Iterator iterator3 = (project.getType() == ProjectType.LOCAL ? DataHelpers.loadPaymentModes(context, project.getId())
                        : paymentModes.isEmpty() ? DataHelpers.loadPaymentModes(context, project.getId()) : paymentModes).iterator(); iterator3.hasNext();) {
                    DBPaymentMode mode = (DBPaymentMode) iterator3.next();
                    String s10;
                    paymentOptions.add(new Triple(Long.valueOf(mode.getId()), mode.getIcon(), s10 = (s10 = mode.getName()) == null ? "" : s10));
                }
                HashSet set = new HashSet<>();
                ArrayList distinctPayments = new ArrayList<>();
                o7 = distinctPayments;
                int size = paymentOptions.size();
                int i2 = 0;
                while (i2 < size) {
                    Object o8 = paymentOptions.get(i2);
                    i2++;
                    if (set.add(((Number) ((Triple) o8).getFirst()).longValue())) {
                        distinctPayments.add(o8);
                    }
                }
                composer.updateRememberedValue(o7);
            }
            List paymentList = (List) o7;
            MutableLongState selectedMember = (MutableLongState) selectedMemberState;
            long memberId = selectedMember.getLongValue();
            MutableLongState selectedPayment = (MutableLongState) selectedPaymentState;
            long paymentId = selectedPayment.getLongValue();
            String categoryValue = (String) categoryFilter.getValue();
            String paymentValue = (String) paymentFilter.getValue();
            boolean z3 = (changed1 & 0x380) == 256 | (changed1 & 0x70) == 32;
            // The summary is recomputed when members or bills change, when either selection or
            // either date string changes, or when the header or intro text changes.
            boolean z4 = composer.changed(memberId) | z3 | composer.changed(paymentId) | composer.changed(categoryValue) | composer.changed(paymentValue) | composer.changed(statsHeader) | composer.changed(introText);
            Object o8 = composer.rememberedValue();
            if (z4 || o8 == emptyMarker) {
                LinkedHashMap map = new LinkedHashMap<>();
                HashMap map1 = new HashMap<>();
                HashMap map2 = new HashMap<>();
                HashMap map3 = new HashMap<>();
                long projectId = project.getId();
                String projectName = project.getRemoteId();
                Iterator iterator = categories.iterator();
                long l2;
                Object o9;
                DBCategory category;
                // Same lookup as in projectSankeyDiagram, but matching against the project's
                // remote id. The first category of this project with remote id -11, or with a
                // remote id whose text equals the project's remote id, supplies the excluded id;
                // otherwise -11 is used.
                do {
                    boolean hasNext = iterator.hasNext();
                    l2 = -11L;
                    if (!hasNext) {
                        o9 = null;
                        break;
                    }
                    o9 = iterator.next();
                    category = (DBCategory) o9;
                } while (category.getProjectId() != projectId
                        || category.getRemoteId() != -11L && (projectName == null || !LambdaUtils.stringEquals(String.valueOf(category.getRemoteId()), projectName)));
                DBCategory category1 = (DBCategory) o9;
                long l4 = category1 != null ? category1.getId() : l2;
                // computeStats fills the four maps by member id. map1 is read as the balance, map2
                // as the amount paid and map3 as the amount spent. The category filter, the payment
                // filter, the reimbursement category and the two date strings all narrow it.
                StatisticsCalculator.computeStats(members, bills, map, map1, map2, map3, selectedMember.getLongValue(), selectedPayment.getLongValue(), l4, (String) categoryFilter.getValue(),
                        (String) paymentFilter.getValue());
                // The share text begins with the intro, a blank line and the header. Each member
                // then adds a line "name (paid | spent | signed balance)".
                String s11 = String.valueOf(introText + "\n\n") + statsHeader + "\n";
                ArrayList rows = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(members));
                Iterator iterator1 = members.iterator();
                double d1 = 0.0;
                while (iterator1.hasNext()) {
                    DBMember member = (DBMember) iterator1.next();
                    Double d2 = (Double) map2.get(member.getId());
                    double doubleValue;
                    if (d2 != null) {
                        doubleValue = d2;
                    } else {
                        doubleValue = 0.0;
                    }
                    // Sums the unrounded paid values; the result becomes the summary's total.
                    d1 += doubleValue;
                    Double d3 = (Double) map3.get(member.getId());
                    double doubleValue1;
                    if (d3 != null) {
                        doubleValue1 = d3;
                    } else {
                        doubleValue1 = 0.0;
                    }
                    Double d4 = (Double) map1.get(member.getId());
                    double doubleValue2;
                    if (d4 != null) {
                        doubleValue2 = d4;
                    } else {
                        doubleValue2 = 0.0;
                    }
                    // Rounds to cents with Math.rint(x * 100) / 100. For example, 12.3456 becomes
                    // rint(1234.56) = 1235, which is 12.35.
                    double d5 = Math.rint(doubleValue * 100.0) / 100.0;
                    double d6 = Math.rint(doubleValue1 * 100.0) / 100.0;
                    double d7 = Math.rint(Math.abs(doubleValue2) * 100.0) / 100.0;
                    String s12;
                    // Balances within 0.01 of zero get no sign. Otherwise the sign is written
                    // apart from the absolute value; for example, -5.678 is written as "-"
                    // followed by the formatted 5.68.
                    if (doubleValue2 > 0.01) {
                        s12 = "+";
                    } else {
                        s12 = doubleValue2 < -0.01 ? "-" : "";
                    }
                    String s13 = member.getName();
                    String s14 = s11 + "\n" + s13 + " (";
                    // Paid and spent show "--" when they round to zero. The balance is always
                    // formatted, even at zero.
                    String s15 = d5 == 0.0 ? "--" : StatisticsCalculator.amountFormat.format(d5);
                    String s16 = s14 + s15 + " | ";
                    String s17 = d6 == 0.0 ? "--" : StatisticsCalculator.amountFormat.format(d6);
                    String s18 = s16 + s17 + " | ";
                    String s19 = StatisticsCalculator.amountFormat.format(d7);
                    s11 = s18 + s12 + s19 + ")";
                    // Rows keep the unrounded values; the on-screen table formats them itself.
                    rows.add(new StatisticsRow(member.getName(), doubleValue, doubleValue1, doubleValue2));
                }
                o8 = new StatisticsSummary(rows, d1, s11);
                composer.updateRememberedValue(o8);
            }
            StatisticsSummary summary = (StatisticsSummary) o8;
            boolean g2 = composer.changed((String) categoryFilter.getValue());
            Object o9 = composer.rememberedValue();
            // The first date string is parsed into epoch millis with the yyyy-MM-dd format. A null
            // string, a parse failure or a null result all give null. The value is recomputed only
            // when the string changes.
            if (g2 || o9 == emptyMarker) {
                String value2 = (String) categoryFilter.getValue();
                if (value2 != null) {
                    try {
                        Date date = format.parse(value2);
                        if (date != null) {
                            o9 = date.getTime();
                        } else {
                            o9 = null;
                        }
                    } catch (Exception e) {
                        o9 = null;
                    }
                } else {
                    o9 = null;
                }
                composer.updateRememberedValue(o9);
            }
            Long startDate = (Long) o9;
            boolean g3 = composer.changed((String) paymentFilter.getValue());
            Object o10 = composer.rememberedValue();
            // Same parsing for the second date string. The card below receives the two values in
            // the order second, then first.
            if (g3 || o10 == emptyMarker) {
                String value2 = (String) paymentFilter.getValue();
                if (value2 != null) {
                    try {
                        Date date = format.parse(value2);
                        if (date != null) {
                            o10 = date.getTime();
                        } else {
                            o10 = null;
                        }
                    } catch (Exception e) {
                        o10 = null;
                    }
                } else {
                    o10 = null;
                }
                composer.updateRememberedValue(o10);
            }
            Long endDate = (Long) o10;
            String summaryText = summary.text;
            // The share effect is rebuilt when the summary instance changes. It is launched with
            // the summary text as its key, so it restarts whenever that text differs.
            boolean i2 = composer.changedInstance(summary);
            Object o11 = composer.rememberedValue();
            if (i2 || o11 == emptyMarker) {
                o11 = ProjectStatisticsTableShareKt.shareStatisticsEffect(onFilterSelected, summary);
                composer.updateRememberedValue(o11);
            }
            EffectHelpers.launchedEffect((Function2) o11, composer, summaryText);
            Modifier a2 = SizeModifiers.fillMaxWidth;
            Modifier rn = CollectionUtils.padding(a2, 16.0F);
            Arrangement.Vertical rowArrangement = Layouts.top;
            Alignment.Horizontal rowAlignment = JobKey.start;
            MeasurePolicy i3 = ColumnPolicies.columnMeasurePolicy(rowArrangement, rowAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composerScope = composer.getCurrentCompositionLocalMap();
            Modifier rn2 = ModifierMaterializer.materialize(composer, rn);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean z5 = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (z5) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.applySetter(setConstructorKey, composer, i3);
            ComposerUtils.applySetter(setDensityKey, composer, composerScope);
            LayerUtils.setCompositeKeyHash(hashCode, composer, setCompositeKey, composer);
            ComposerUtils.applySetter(setModifierKey, composer, rn2);
            // The filter card receives both option lists, both selection states, the context, both
            // date formats, both parsed dates and both date string states, and edits the states
            // itself.
            Layouts.card(a2, ((ShapeSet) composer.consume(ShapeLocals.shapes)).cardShape, 0L, null, 2.0F,
                    LambdaUtils.composableLambda(-1976585490, new StatisticsTableBody(categoryList, paymentList, selectedMemberState, selectedPaymentState, context, format, endDate, startDate, categoryFilter, format1, paymentFilter), composer),
                    composer, 1769478, 28);
            Modifier a3 = Modifier.Companion;
            ViewUtils.spacer(composer, SizeModifiers.height(a3, 24.0F));
            // A header strip drawn with the divider colour, with content from
            // EffectHelpers.headerContent, sits above the rows.
            SurfaceComposables.surface(a2, null, ((ThemeColors) composer.consume(ThemeLocals.colors)).dividerColor(), 0L, null, 0.0F, EffectHelpers.headerContent, composer, 1572870, 58);
            ViewUtils.spacer(composer, SizeModifiers.height(a3, 4.0F));
            // The row list takes the remaining height with weight 1 and scrolls vertically. Its
            // scroll position is remembered across recompositions.
            Modifier rn3 = WidgetComposables.verticalScroll(new LayoutWeightElement(1.0F, true), WidgetComposables.rememberScrollState(composer), true);
            MeasurePolicy i4 = ColumnPolicies.columnMeasurePolicy(rowArrangement, rowAlignment, composer, 0);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composerScope2 = composer.getCurrentCompositionLocalMap();
            Modifier rn4 = ModifierMaterializer.materialize(composer, rn3);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.applySetter(setConstructorKey, composer, i4);
            ComposerUtils.applySetter(setDensityKey, composer, composerScope2);
            LayerUtils.setCompositeKeyHash(hashCode1, composer, setCompositeKey, composer);
            ComposerUtils.applySetter(setModifierKey, composer, rn4);
            composer.startReplaceGroup(-1703068841);
            ArrayList summaryRows = summary.rows;
            int size = summaryRows.size();
            int i5 = 0;
            while (i5 < size) {
                Object o12 = summaryRows.get(i5);
                i5++;
                StatisticsRow row = (StatisticsRow) o12;
                Modifier rn5 = CollectionUtils.paddingSymmetric(SizeModifiers.fillMaxWidth, 8.0F, 12.0F);
                Alignment.Vertical e0 = JobKey.centerVertically;
                MeasurePolicy md = RowPolicies.rowMeasurePolicy(Layouts.start, e0, composer, 48);
                int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap composerScope3 = composer.getCurrentCompositionLocalMap();
                Modifier rn6 = ModifierMaterializer.materialize(composer, rn5);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.applySetter(setConstructorKey, composer, md);
                ComposerUtils.applySetter(setDensityKey, composer, composerScope3);
                LayerUtils.setCompositeKeyHash(hashCode2, composer, setCompositeKey, composer);
                ComposerUtils.applySetter(setModifierKey, composer, rn6);
                String rowName = row.name;
                double d1 = row.balance;
                RowContext a6 = RowContext.instance;
                // The columns are weighted 2 : 1.5 : 1.5 : 1.5 for name, paid, spent and balance.
                // The three amount columns share the same alignment.
                Modifier rn7 = RowContext.weight(a6, a3, 2.0F);
                CompositionLocal a7 = ThemeLocals.colors;
                TextComposables.text(rowName, rn7, ((ThemeColors) composer.consume(a7)).textColor(), 0L, FontDefaults.medium, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0,
                        131032);
                double b1 = row.paid;
                String s10;
                // This test is on the unrounded value, so only an exact zero shows "--" in the
                // table.
                if (b1 == 0.0) {
                    s10 = "--";
                } else {
                    s10 = StatisticsCalculator.amountFormat.format(b1);
                }
                s10.getClass();
                TextComposables.text(s10, RowContext.weight(a6, a3, 1.5F), ((ThemeColors) composer.consume(a7)).textColor(), 0L, null, 0L, null, StatisticsUi.textAlign(6), 0L, 0, false, 0,
                        0, null, composer, 0, 0, 130552);
                double c10 = row.spent;
                String s11;
                if (c10 == 0.0) {
                    s11 = "--";
                } else {
                    s11 = StatisticsCalculator.amountFormat.format(c10);
                }
                s11.getClass();
                TextComposables.text(s11, RowContext.weight(a6, a3, 1.5F), ((ThemeColors) composer.consume(a7)).textColor(), 0L, null, 0L, null, StatisticsUi.textAlign(6), 0L, 0, false, 0,
                        0, null, composer, 0, 0, 130552);
                long m;
                // Balance colour: green above 0.01, red below -0.01, the normal text colour
                // otherwise. Each branch has its own replace group key. Example: 0.005 shows in
                // the text colour with no sign.
                if (d1 > 0.01) {
                    composer.startReplaceGroup(1775834726);
                    m = ColorResources.colorResource(R.color.green, composer);
                    composer.endReplaceGroup();
                } else if (!(d1 < -0.01)) {
                    composer.startReplaceGroup(1775838227);
                    m = ((ThemeColors) composer.consume(a7)).textColor();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1775836548);
                    m = ColorResources.colorResource(R.color.red, composer);
                    composer.endReplaceGroup();
                }
                TextComposables.text(LayerUtils.concat(d1 > 0.01 ? "+" : d1 < -0.01 ? "-" : "", StatisticsCalculator.amountFormat.format(Math.abs(d1))), RowContext.weight(a6, a3, 1.5F),
                        m, 0L, FontDefaults.bold, 0L, null, StatisticsUi.textAlign(6), 0L, 0, false, 0, 0, null, composer, 196608, 0, 130520);
                composer.endNode();
                // A thin divider at 5% alpha of the text colour follows every row, including the
                // last.
                DividerUtils.divider(null, ColorValue.withAlpha(0.05F, ((ThemeColors) composer.consume(a7)).textColor()), 0.5F, composer, 384, 9);
            }
            composer.endReplaceGroup();
            composer.endNode();
            Shape b1 = ((ShapeSet) composer.consume(ShapeLocals.shapes)).cardShape;
            long e = ((ThemeColors) composer.consume(ThemeLocals.colors)).accentColor();
            // A summary card in the accent colour shows content from DispatchLambda built around
            // the summary.
            Layouts.card(SizeModifiers.fillMaxWidth, b1, e, null, 4.0F, LambdaUtils.composableLambda(878438501, new DispatchLambda(20, summary), composer), composer, 1769478, 24);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ProjectStatisticsTableUpdate(project, members, bills, categories, paymentModes, onFilterSelected, changed));
        }
    }

    /**
     * Hosts the flow diagram inside a constraint-aware box. It remembers a coroutine scope, two
     * animatables and two nullable states, and passes them with the data to SankeyContentLambda.
     * The box's global position is reported into the first state. An effect built by
     * FocalResetLambdaKt runs again each time the percentage flag flips.
     */
    public static final void sankeyContent(boolean showPercentages, long selectedMemberId, double total, List shareList, List sankeyList, Map memberMap, Map categoryMap, Composer composer, int changed) {
        composer.startRestartGroup(388226091);
        // All seven data arguments are always compared with their previous values, using the same
        // changed/unchanged bit pairs as the other composables.
        int changed1 = changed | (composer.changed(showPercentages) ? 4 : 2) | (composer.changed(selectedMemberId) ? 32 : 16) | (composer.changed(total) ? 256 : 128) | (composer.changed(shareList) ? 2048 : 1024)
                | (composer.changed(sankeyList) ? 16384 : 8192) | (composer.changed(memberMap) ? 131072 : 65536) | (composer.changed(categoryMap) ? 1048576 : 524288);
        if (ComposeJava.shouldExecute(composer, changed1 & 1, (0x92493 & changed1) != 599186)) {
            // The current density is read here and handed to the content lambda.
            Density density = (Density) composer.consume(DensityLocals.localDensity);
            Object o = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (o == emptyMarker) {
                // The coroutine scope is remembered once, so work launched from the content lambda
                // shares one scope for as long as this composable stays.
                o = EffectHelpers.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(o);
            }
            CoroutineScope scopeHolder = (CoroutineScope) o;
            Object o1 = composer.rememberedValue();
            if (o1 == emptyMarker) {
                // Both animatables start at 0.0 and are shared between the reset effect and the
                // content lambda.
                o1 = InteractionUtils.animatable(0.0F);
                composer.updateRememberedValue(o1);
            }
            Animatable offsetAnim = (Animatable) o1;
            Object o2 = composer.rememberedValue();
            if (o2 == emptyMarker) {
                o2 = InteractionUtils.animatable(0.0F);
                composer.updateRememberedValue(o2);
            }
            Animatable scaleAnim = (Animatable) o2;
            Object o3 = composer.rememberedValue();
            if (o3 == emptyMarker) {
                o3 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(o3);
            }
            MutableState cq = (MutableState) o3;
            Object o4 = composer.rememberedValue();
            if (o4 == emptyMarker) {
                o4 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(o4);
            }
            MutableState cq2 = (MutableState) o4;
            Boolean b1 = showPercentages;
            // The reset effect is rebuilt when the flag's bits say changed or when either
            // animatable instance differs. It is launched keyed on the flag, so toggling
            // percentages runs it again.
            boolean z1 = (changed1 & 0xe) == 4 | composer.changedInstance(offsetAnim) | composer.changedInstance(scaleAnim);
            Object o5 = composer.rememberedValue();
            if (z1 || o5 == emptyMarker) {
                o5 = FocalResetLambdaKt.focalResetEffect(showPercentages, offsetAnim, scaleAnim);
                composer.updateRememberedValue(o5);
            }
            EffectHelpers.launchedEffect((Function2) o5, composer, b1);
            Modifier c = SizeModifiers.fillMaxSize;
            Object o6 = composer.rememberedValue();
            if (o6 == emptyMarker) {
                // The onGloballyPositioned callback is a StateCallbackHolder over the first
                // nullable state, and the content lambda reads that same state.
                o6 = new StateCallbackHolder(cq, 17);
                composer.updateRememberedValue(o6);
            }
            EffectHelpers.boxWithConstraints(OnGloballyPositionedModifierKt.onGloballyPositioned(c, (Function1) o6), null,
                    LambdaUtils.composableLambda(91853589, new SankeyContentLambda(density, total, shareList, sankeyList, offsetAnim, scaleAnim, memberMap, categoryMap, showPercentages, cq, cq2, scopeHolder, selectedMemberId), composer), composer, 3078);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SankeyContentUpdate(showPercentages, selectedMemberId, total, shareList, sankeyList, memberMap, categoryMap, changed));
        }
    }

    /**
     * Computes a center and size per share along one axis, with each size being share * scale.
     * Without fill, nodes are packed with spacing and the whole group is centred in extent. With
     * fill, nodes near the fractional focus index are grown to part of minSize, placed with
     * focusedSpacing, and shifted so that the focus point lands at extent / 2. Empty shares give
     * an empty list.
     */
    public static final ArrayList computeNodePositions(boolean fill, float spacing, float extent, double scale, float minSize, float focusedSpacing, List shares, float focus) {
        ArrayList list1 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(shares));
        Iterator iterator = shares.iterator();
        int i = 0;
        int i1 = 0;
        float f5;
        while (true) {
            boolean hasNext = iterator.hasNext();
            f5 = 0.0F;
            if (!hasNext) {
                break;
            }
            Object o = iterator.next();
            int i2 = i1 + 1;
            // The index check throws if the counter has wrapped to a negative value. It never
            // triggers for lists that fit in memory.
            if (i1 < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            float f6 = (float) (((Number) ((Pair) o).getSecond()).doubleValue() * scale);
            // Growth example: with focus 1.5, indices 1 and 2 both get at least 0.5 * minSize, and
            // indices 0 and 3 get no minimum.
            if (fill) {
                // Nodes near the focused index get at least a share of the minimum size
                f6 = Math.max(f6, MathUtils.coerceIn(1.0F - Math.abs(i1 - focus), 0.0F, 1.0F) * minSize);
            }
            list1.add(Float.valueOf(f6));
            i1 = i2;
        }
        // Packed mode: the group's total length is the sizes plus (n - 1) gaps, and the leftover
        // is split evenly before and after the group.
        if (!fill) {
            int size = list1.size();
            int i2 = 0;
            while (i2 < size) {
                Object o = list1.get(i2);
                i2++;
                f5 += ((Number) o).floatValue();
            }
            int i3 = shares.size() - 1;
            // Example: extent 100, spacing 10 and sizes 20 and 30 give a start of (100 - (10 +
            // 50)) / 2 = 20. The centers are 30 and 65.
            float f6 = (extent - ((i3 < 0 ? 0 : i3) * spacing + f5)) / 2.0F;
            ArrayList list2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list1));
            int size1 = list1.size();
            while (i < size1) {
                Object o = list1.get(i);
                i++;
                float floatValue = ((Number) o).floatValue();
                NodePosition ms = new NodePosition(floatValue / 2.0F + f6, floatValue);
                f6 += floatValue + spacing;
                list2.add(ms);
            }
            return list2;
        }
        // Fill mode: the first center is half its size, and each next center adds half the
        // previous size, focusedSpacing and half its own size.
        ArrayList list2 = new ArrayList<>();
        int size = list1.size();
        int i2 = 0;
        int i3 = 0;
        float f6 = 0.0F;
        while (i3 < size) {
            Object o = list1.get(i3);
            i3++;
            int i4 = i2 + 1;
            if (i2 < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            float floatValue = ((Number) o).floatValue();
            if (i2 > 0) {
                i2--;
                // Example: sizes 10 and 20 with focusedSpacing 5 give centers 5 and 5 + 5 + 5 + 10
                // = 25.
                f6 = floatValue / 2.0F + (((Number) list1.get(i2)).floatValue() / 2.0F + focusedSpacing) + f6;
            } else {
                f6 = floatValue / 2.0F;
            }
            list2.add(Float.valueOf(f6));
            i2 = i4;
        }
        if (!shares.isEmpty()) {
            // Interpolate the center of the (fractional) focused index
            float g = MathUtils.coerceIn(focus, 0.0F, shares.size() - 1);
            int i4 = (int) g;
            int i5 = i4 + 1;
            int i6 = shares.size() - 1;
            int i7 = i5 > i6 ? i6 : i5;
            // f8 is the fractional part of the focus. Example: with focus 0.5 and centers 5 and
            // 25, the focus point is 0.5 * 5 + 0.5 * 25 = 15. A focus beyond the last index is
            // clamped to it.
            float f8 = g - i4;
            float f9 = (1.0F - f8) * ((Number) list2.get(i4)).floatValue();
            f5 = ((Number) list2.get(i7)).floatValue() * f8 + f9;
        }
        ArrayList list3 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list2));
        int size1 = list2.size();
        int i4 = 0;
        while (i4 < size1) {
            Object o = list2.get(i4);
            i4++;
            int i5 = i + 1;
            if (i < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            float floatValue = ((Number) o).floatValue();
            // Shifts every center so the focus point lands in the middle. With extent 100 in the
            // example, this gives 5 - 15 + 50 = 40 and 25 - 15 + 50 = 60. Sizes stay as computed.
            list3.add(new NodePosition(floatValue - f5 + extent / 2.0F, ((Number) list1.get(i)).floatValue()));
            i = i5;
        }
        return list3;
    }

    /**
     * Fills a curved ribbon between a span at the top, from startX to startX + leftX at topY, and
     * a span at the bottom, from rightX to rightX + thickness at bottomY. The ribbon is coloured
     * with a vertical gradient from startColor at the top to endColor at the bottom.
     */
    public static final void drawFlowPath(DrawScopeUtils og, float startX, float topY, float leftX, float rightX, float bottomY, float thickness, long startColor, long endColor) {
        // Ribbon made of two cubic curves, filled with a vertical gradient
        GraphicsPath lc1 = PathFactory.create();
        Path a1 = lc1.androidPath;
        a1.moveTo(startX, topY);
        // Both control points of each curve sit at mid-height. For example, topY 0 and bottomY 100
        // put them at y 50, so the edges leave and arrive vertically.
        float f6 = (bottomY - topY) * 0.5F;
        float f8 = topY + f6;
        float f9 = bottomY - f6;
        lc1.cubicTo(startX, f8, rightX, f9, rightX, bottomY);
        // The bottom edge spans thickness, and the return curve climbs from its right end back to
        // the top span's right end.
        float f10 = rightX + thickness;
        lc1.lineTo(f10, bottomY);
        float f11;
        lc1.cubicTo(f10, f9, f11 = startX + leftX, f8, f11, topY);
        // close() joins the last point to the starting point at (startX, topY), sealing the
        // ribbon's top edge.
        a1.close();
        List list = CollectionUtils.listOf(new ColorValue[]{new ColorValue(startColor), new ColorValue(endColor)});
        // Each offset packs x into the high 32 bits and y into the low 32 bits of a long, as
        // Compose packs an Offset. The gradient therefore runs straight down from (0, topY) to (0,
        // bottomY).
        long l2 = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(topY) & 0xffffffffL;
        long l4 = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(bottomY) & 0xffffffffL;
        DrawScopeUtils.drawPath(og, lc1, new GradientBrush(list, l2, l4), 0.0F, null, 60);
    }

    /**
     * Opens the platform date picker, set to dateText when it parses and to today otherwise. It
     * can apply minimum and maximum dates in epoch millis, and the chosen date goes to a
     * DateSetListener built with onDateSelected and the same format.
     */
    public static void showDatePicker(Context context, String dateText, SimpleDateFormat format, Long minDate, Long maxDate, Function1 onDateSelected, int changed) {
        // Bit 8 of changed discards minDate and bit 16 discards maxDate, leaving the picker
        // without that bound even if a value was passed.
        if ((changed & 8) != 0) {
            minDate = null;
        }
        if ((changed & 0x10) != 0) {
            maxDate = null;
        }
        Calendar instance = Calendar.getInstance();
        // A null, unparsable or null-result dateText is ignored silently, so the picker opens on
        // the current date.
        if (dateText != null) {
            try {
                Date date = format.parse(dateText);
                if (date != null) {
                    instance.setTime(date);
                }
            } catch (Exception e) {}
        }
        // Calendar fields 1, 2 and 5 are YEAR, the zero-based MONTH and DAY_OF_MONTH, the same
        // month numbering that DatePickerDialog expects.
        DatePickerDialog dialog = new DatePickerDialog(context, new DateSetListener(onDateSelected, format), instance.get(1), instance.get(2),
                instance.get(5));
        // Bounds are applied to the dialog's DatePicker before show(), so the first frame already
        // respects them.
        if (minDate != null) {
            long longValue = minDate.longValue();
            dialog.getDatePicker().setMinDate(longValue);
        }
        if (maxDate != null) {
            long longValue = maxDate.longValue();
            dialog.getDatePicker().setMaxDate(longValue);
        }
        dialog.show();
    }
}
