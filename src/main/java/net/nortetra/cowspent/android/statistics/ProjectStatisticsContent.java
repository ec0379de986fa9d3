/*
 * Composable body for a project's statistics screen: inside the given inner padding it lays out a
 * full-size column that holds a tab row and the view for the selected tab. Stats come from a
 * remembered loader built from the database, project, context, preferences and key, and
 * produceStats exposes them as State. While that value is null, a box with a circular progress
 * indicator fills the space. Once stats are present, the index in the shared tab state picks the
 * table, the spending graph or the Sankey diagram. Each of these views gets the stats' bills and
 * members plus a remembered callback that writes into onNavigate. The tab row reads the same tab
 * state, so a change there recomposes this body onto another branch.
 */
package net.nortetra.cowspent.android.statistics;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import net.nortetra.cowspent.R;
import net.nortetra.cowspent.model.DBCategory;
import net.nortetra.cowspent.model.DBProject;

import unnamed.BoxLayout;
import unnamed.ComposeJava;
import unnamed.StatsData;
import unnamed.UiKit;
import unnamed.StatisticsUi;
import unnamed.CollectionUtils2;
import unnamed.ColumnLayout;
import unnamed.ComposableLambdas;
import unnamed.ComposeHelpers;
import unnamed.Defaults;
import unnamed.JobKey;
import unnamed.LayerUtils;
import unnamed.LayoutUtils;
import unnamed.ModifierMaterializer;
import unnamed.ProgressIndicator;
import unnamed.ScreenContentBlock;
import unnamed.StateSetter;
import unnamed.TabRows;

/**
 * Compose invokes this with the inner padding, the composer and the changed-bit mask, and the body
 * reads all of its other inputs from the constructor's fields.
 */
public final class ProjectStatisticsContent implements Function3 {
    public final DBProject project;
    public final net.nortetra.cowspent.persistence.CowspentDatabase database;
    public final Context context;
    public final SharedPreferences preferences;
    public final String key;
    /**
     * Selected tab index: shown by the tab row, passed to the tab-row content block so that block
     * can change it, and read again to choose which view is drawn.
     */
    public final MutableIntState tab;
    /**
     * Used only by the tab-row content block; the statistics views get their categories from the
     * loaded stats instead.
     */
    public final List categories;
    /**
     * Target of the remembered StateSetter callbacks that each statistics view receives as its
     * click handler.
     */
    public final MutableState onNavigate;

    public ProjectStatisticsContent(DBProject dBProject, net.nortetra.cowspent.persistence.CowspentDatabase cowspentDatabase, Context context, SharedPreferences sharedPreferences, String str, MutableIntState viewModelHolder, List list, MutableState mutableState) {
        this.project = dBProject;
        this.database = cowspentDatabase;
        this.context = context;
        this.preferences = sharedPreferences;
        this.key = str;
        this.tab = viewModelHolder;
        this.categories = list;
        this.onNavigate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues innerPadding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        // Compose changed-bit convention: if the caller has not already said whether innerPadding
        // changed, it is compared here and recorded as 4 for changed or 2 for unchanged.
        if ((i & 6) == 0) {
            i |= composer.changed(innerPadding) ? 4 : 2;
        }
        // The body runs unless nothing changed and skipping is allowed; in that case the else
        // branch at the end skips the whole group.
        if (ComposeJava.shouldExecute(composer, i & 1, (i & 19) != 18)) {
            Modifier paddedModifier = CollectionUtils2.innerPadding(Modifier.Companion, innerPadding);
            Modifier fillSize = Defaults.fillSize;
            // The inner padding is applied before fillSize, so the column fills only the space
            // left inside the padding.
            Modifier rn = paddedModifier.then(fillSize);
            MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(LayoutUtils.topArrangement, JobKey.startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ModifierMaterializer.materialize(composer, rn);
            // Emits the column's layout node, created on first insertion and reused on
            // recomposition. The measure policy, locals, key hash and modifier must be set after
            // the node exists and before any child is emitted.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 defaultValueProvider = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(defaultValueProvider);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = JobKey.setMeasurePolicy;
            ComposeHelpers.set(setMeasurePolicy, composer, measurePolicy);
            Function2 setLocalMap = JobKey.setLocalMap;
            ComposeHelpers.set(setLocalMap, composer, compositionLocalMap);
            Function2 setKeyHash = JobKey.setCompositeKeyHash;
            Integer valueOf = keyHash;
            ComposeHelpers.set(setKeyHash, composer, valueOf);
            ComposeHelpers.finishKeyUpdate(composer);
            Function2 setModifier = JobKey.setModifier;
            ComposeHelpers.set(setModifier, composer, modifier2);
            MutableIntState viewModelHolder = tab;
            SharedPreferences sharedPreferences = this.preferences;
            // The tab row shows the current index, and its tabs come from the remembered content
            // block, which shares this tab state and the preferences.
            TabRows.tabRow(viewModelHolder.getIntValue(), null, 0L, 0L, null, null, ComposableLambdas.rememberLambda(-1255741179, new ScreenContentBlock(categories, viewModelHolder, sharedPreferences, 22), composer), composer, 1572864);
            DBProject dBProject = this.project;
            Long projectId = dBProject.getId();
            net.nortetra.cowspent.persistence.CowspentDatabase cowspentDatabase = this.database;
            // The loader is rebuilt only when the database, project, context or preferences
            // instance or the key string changes, so the same function object is passed to
            // produceStats on every other recomposition.
            boolean z = composer.changedInstance(cowspentDatabase) | composer.changedInstance(dBProject);
            Context context = this.context;
            boolean i3 = z | composer.changedInstance(context) | composer.changedInstance(sharedPreferences);
            String str = this.key;
            boolean z2 = i3 | composer.changed(str);
            Object loader = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (z2 || loader == empty) {
                loader = ProjectStatisticsStatsKt.statsLoader(cowspentDatabase, dBProject, context, sharedPreferences, str);
                composer.updateRememberedValue(loader);
            }
            // produceStats is keyed by the project id; a null value selects the loading branch
            // below and a non-null value selects the statistics branch.
            State statsState = StatisticsUi.produceStats(projectId, (Function2) loader, composer, 0);
            if (((StatsData) statsState.getValue()) != null) {
                // Each branch has its own replace-group key, so Compose keeps their slots apart
                // when switching between loading and loaded or between tabs; every start is paired
                // with an end.
                composer.startReplaceGroup(420952384);
                StatsData stats = (StatsData) statsState.getValue();
                List statsCategories = stats.categories;
                String catnone = UiKit.stringResource(R.string.category_none, composer);
                // The merged category list is rebuilt only when the project id, the loaded
                // categories or the localized none label changes.
                boolean f = composer.changed(dBProject.getId()) | composer.changed(statsCategories) | composer.changed(catnone);
                Object categoryList = composer.rememberedValue();
                if (f || categoryList == empty) {
                    // Adds a "none" category and keeps only the first category per id.
                    List withNone = CollectionsKt.plus(statsCategories, new DBCategory(0L, 0L, dBProject.getId(), catnone, "\u274c", "#9E9E9E", 0));
                    // Dedup keys are the id as text, with id 0 mapped to one shared key, so the
                    // appended entry is dropped when the stats already hold an id-0 category. For
                    // ids [3, 0, 3] plus the added 0, the keys are 3, none, 3, none, and the
                    // result keeps the first 3 and the first 0.
                    HashSet hashSet = new HashSet<>();
                    ArrayList arrayList = new ArrayList<>();
                    categoryList = arrayList;
                    for (Object obj4 : withNone) {
                        DBCategory category = (DBCategory) obj4;
                        if (hashSet.add(category.getId() == 0L ? "none" : String.valueOf(category.getId()))) {
                            arrayList.add(obj4);
                        }
                    }
                    composer.updateRememberedValue(categoryList);
                }
                List list = (List) categoryList;
                int selectedTab = viewModelHolder.getIntValue();
                MutableState mutableState = this.onNavigate;
                // Tab 0 shows the table, 1 the spending graph, 2 the Sankey diagram.
                if (selectedTab != 0) {
                    if (selectedTab != 1) {
                        // Any index other than 0, 1 or 2 draws nothing, but it still opens and
                        // closes an empty group.
                        if (selectedTab != 2) {
                            composer.startReplaceGroup(422819173);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(422297753);
                            String string = dBProject.getName();
                            // An empty project name falls back to the remote id for the title.
                            if (string.length() == 0) {
                                string = dBProject.getRemoteId();
                            }
                            long projectKey = dBProject.getId();
                            // Besides the title, the Sankey diagram is also given the project id
                            // and the remote id.
                            String projectName = dBProject.getRemoteId();
                            List bills = stats.bills;
                            List members = stats.members;
                            // Callbacks are remembered without keys, so the StateSetter first
                            // built for this slot is reused on every later recomposition; the
                            // trailing number passed to it differs per tab.
                            Object onClick = composer.rememberedValue();
                            if (onClick == empty) {
                                onClick = new StateSetter(mutableState, 23);
                                composer.updateRememberedValue(onClick);
                            }
                            // Only the Sankey diagram receives the merged list that includes the
                            // none entry.
                            ProjectStatisticsKt.projectSankeyDiagram(string, projectKey, projectName, members, bills, list, (Function1) onClick, composer, 1572864);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(421920328);
                        String string2 = dBProject.getName();
                        if (string2.length() == 0) {
                            string2 = dBProject.getRemoteId();
                        }
                        // The spending graph receives the title, members, bills and callback, but
                        // no categories.
                        List bills2 = stats.bills;
                        List members2 = stats.members;
                        Object onClick2 = composer.rememberedValue();
                        if (onClick2 == empty) {
                            onClick2 = new StateSetter(mutableState, 22);
                            composer.updateRememberedValue(onClick2);
                        }
                        ProjectStatisticsKt.projectSpendingGraph(string2, members2, bills2, (Function1) onClick2, composer, 3072);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(421460877);
                    List bills3 = stats.bills;
                    List members3 = stats.members;
                    List balances = stats.paymentModes;
                    Object onClick3 = composer.rememberedValue();
                    if (onClick3 == empty) {
                        onClick3 = new StateSetter(mutableState, 21);
                        composer.updateRememberedValue(onClick3);
                    }
                    // The table gets the project itself and the stats' own categories and payment
                    // modes, not the merged list.
                    ProjectStatisticsKt.projectStatisticsTable(dBProject, members3, bills3, statsCategories, balances, (Function1) onClick3, composer, 196616);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(422844438);
                // Loading state: a full-size box holding a circular progress indicator, built with
                // the same node steps as the column above.
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(JobKey.loadingAlignment, false);
                int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ModifierMaterializer.materialize(composer, fillSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(defaultValueProvider);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(setMeasurePolicy, composer, boxPolicy);
                ComposeHelpers.set(setLocalMap, composer, boxLocals);
                LayerUtils.applyKeyHash(boxKeyHash, composer, setKeyHash, composer);
                ComposeHelpers.set(setModifier, composer, boxModifier);
                ProgressIndicator.circular(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                // This closes the loading box; the column itself is closed after both branches,
                // just before the body ends.
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
