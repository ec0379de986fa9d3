package net.nortetra.cowspent.android.statistics;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.g;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import net.nortetra.cowspent.R;
import net.nortetra.cowspent.model.DBCategory;
import net.nortetra.cowspent.model.DBProject;

import unnamed.BoxLayout;
import unnamed.CollectionUtils2;
import unnamed.ColumnLayout;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposableFunction2;
import unnamed.ComposableLambdas;
import unnamed.ComposableSlot;
import unnamed.ComposeHelpers;
import unnamed.Composer;
import unnamed.ComposerCompanion;
import unnamed.CompositionLocalMap;
import unnamed.DefaultValueProvider;
import unnamed.Defaults;
import unnamed.EmptyMarker;
import unnamed.FillModifier;
import unnamed.Function1;
import unnamed.InnerPadding;
import unnamed.JobKey;
import unnamed.LayerUtils;
import unnamed.LayoutUtils;
import unnamed.ListUtils;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.ModifierMaterializer;
import unnamed.MutableState;
import unnamed.NoOpModifier;
import unnamed.NodeSetter;
import unnamed.ProgressIndicator;
import unnamed.ScreenContentBlock;
import unnamed.StateHolder2;
import unnamed.StateSetter;
import unnamed.StatsData;
import unnamed.TabRows;
import unnamed.Unit;
import unnamed.ViewModelHolder;

/**
 * Statistics screen: a tab row, then a loading spinner until the stats load, then the table, graph
 * or Sankey view for the selected tab.
 */
public final class ProjectStatisticsContent implements ComposableSlot {
    public final DBProject project;
    public final net.nortetra.cowspent.persistence.CowspentDatabase database;
    public final Context context;
    public final SharedPreferences preferences;
    public final String key;
    public final ViewModelHolder tab;
    public final List categories;
    public final MutableState onNavigate;

    public ProjectStatisticsContent(DBProject dBProject, net.nortetra.cowspent.persistence.CowspentDatabase cowspentDatabase, Context context, SharedPreferences sharedPreferences, String str, ViewModelHolder viewModelHolder, List list, MutableState mutableState) {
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
    public final Object drawContent(Object obj, Object obj2, Object obj3) {
        InnerPadding innerPadding = (InnerPadding) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        if ((i & 6) == 0) {
            i |= composer.changed(innerPadding) ? 4 : 2;
        }
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            Modifier paddedModifier = CollectionUtils2.innerPadding(NoOpModifier.INSTANCE, innerPadding);
            FillModifier fillSize = Defaults.fillSize;
            Modifier rn = paddedModifier.then(fillSize);
            ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(LayoutUtils.topArrangement, JobKey.startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocalMap = composer.currentLocalMap();
            Modifier modifier2 = ModifierMaterializer.materialize(composer, rn);
            composer.startNode();
            boolean inserting = composer.inserting;
            DefaultValueProvider defaultValueProvider = androidx.compose.ui.node.b.L0;
            if (inserting) {
                composer.createNode(defaultValueProvider);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = JobKey.setMeasurePolicy;
            ComposeHelpers.set(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocalMap = JobKey.setLocalMap;
            ComposeHelpers.set(setLocalMap, composer, compositionLocalMap);
            NodeSetter setKeyHash = JobKey.setCompositeKeyHash;
            Integer valueOf = keyHash;
            ComposeHelpers.set(setKeyHash, composer, valueOf);
            ComposeHelpers.finishKeyUpdate(composer);
            NodeSetter setModifier = JobKey.setModifier;
            ComposeHelpers.set(setModifier, composer, modifier2);
            ViewModelHolder viewModelHolder = tab;
            SharedPreferences sharedPreferences = this.preferences;
            TabRows.tabRow(viewModelHolder.getIntValue(), null, 0L, 0L, null, null, ComposableLambdas.rememberLambda(-1255741179, new ScreenContentBlock(categories, viewModelHolder, sharedPreferences, 22), composer), composer, 1572864);
            DBProject dBProject = this.project;
            Long projectId = dBProject.getId();
            net.nortetra.cowspent.persistence.CowspentDatabase cowspentDatabase = this.database;
            // The loader is rebuilt when the database, project, context, preferences or key
            // changes.
            boolean z = composer.changedInstance(cowspentDatabase) | composer.changedInstance(dBProject);
            Context context = this.context;
            boolean i3 = z | composer.changedInstance(context) | composer.changedInstance(sharedPreferences);
            String str = this.key;
            boolean z2 = i3 | composer.changed(str);
            Object loader = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (z2 || loader == empty) {
                loader = new ProjectStatisticsScreenKt$ProjectStatisticsScreen$2$1$statsData$2$1(cowspentDatabase, dBProject, context, sharedPreferences, str, null);
                composer.updateRememberedValue(loader);
            }
            // The stats are loaded again whenever projectId changes; until they arrive the value
            // is null and the spinner below is shown.
            StateHolder2 statsState = g.a(projectId, (ComposableFunction2) loader, composer);
            if (((StatsData) statsState.getValue()) != null) {
                composer.startReplaceGroup(420952384);
                StatsData stats = (StatsData) statsState.getValue();
                List statsCategories = stats.categories;
                String catnone = ListUtils.stringResource(R.string.category_none, composer);
                // The category list is rebuilt only when the project id, the loaded categories or
                // the "none" label text changes.
                boolean f = composer.changedLong(dBProject.getId()) | composer.changed(statsCategories) | composer.changed(catnone);
                Object categoryList = composer.rememberedValue();
                if (f || categoryList == empty) {
                    // Adds a "none" category and keeps only the first category per id.
                    ArrayList withNone = kotlin.collections.a.B0(statsCategories, new DBCategory(0L, 0L, dBProject.getId(), catnone, "\u274c", "#9E9E9E", 0));
                    HashSet hashSet = new HashSet<>();
                    ArrayList arrayList = new ArrayList<>();
                    categoryList = arrayList;
                    for (Object obj4 : withNone) {
                        DBCategory category = (DBCategory) obj4;
                        // Id 0 is keyed as "none" and every other id as its number; HashSet.add
                        // returns false for a key already seen, which drops the later item.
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
                        if (selectedTab != 2) {
                            // A tab index outside 0 to 2 still opens and closes a group so the
                            // group structure stays balanced, but draws nothing.
                            composer.startReplaceGroup(422819173);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(422297753);
                            String string = dBProject.getName();
                            // An empty project name falls back to the remote id for the title.
                            if (string.length() == 0) {
                                string = dBProject.getRemoteId();
                            }
                            long projectKey = dBProject.getId();
                            String projectName = dBProject.getRemoteId();
                            List bills = stats.bills;
                            List members = stats.members;
                            Object onClick = composer.rememberedValue();
                            // Each click handler is remembered once with no key, so it keeps the
                            // onNavigate state it was first built with.
                            if (onClick == empty) {
                                onClick = new StateSetter(mutableState, 23);
                                composer.updateRememberedValue(onClick);
                            }
                            // The Sankey view gets the deduplicated list with "none", whereas the
                            // table is given the raw stats categories.
                            ProjectStatisticsKt.projectSankeyDiagram(string, projectKey, projectName, bills, members, list, (Function1) onClick, composer, 1572864);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startReplaceGroup(421920328);
                        String string2 = dBProject.getName();
                        if (string2.length() == 0) {
                            string2 = dBProject.getRemoteId();
                        }
                        List bills2 = stats.bills;
                        List members2 = stats.members;
                        Object onClick2 = composer.rememberedValue();
                        if (onClick2 == empty) {
                            onClick2 = new StateSetter(mutableState, 22);
                            composer.updateRememberedValue(onClick2);
                        }
                        ProjectStatisticsKt.projectSpendingGraph(string2, bills2, members2, (Function1) onClick2, composer, 3072);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceGroup(421460877);
                    List bills3 = stats.bills;
                    List members3 = stats.members;
                    List balances = stats.balances;
                    Object onClick3 = composer.rememberedValue();
                    if (onClick3 == empty) {
                        onClick3 = new StateSetter(mutableState, 21);
                        composer.updateRememberedValue(onClick3);
                    }
                    ProjectStatisticsKt.projectStatisticsTable(dBProject, bills3, members3, statsCategories, balances, (Function1) onClick3, composer, 196616);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(422844438);
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(JobKey.loadingAlignment, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap boxLocals = composer.currentLocalMap();
                Modifier boxModifier = ModifierMaterializer.materialize(composer, fillSize);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(defaultValueProvider);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(setMeasurePolicy, composer, boxPolicy);
                ComposeHelpers.set(setLocalMap, composer, boxLocals);
                LayerUtils.applyKeyHash(boxKeyHash, composer, setKeyHash, composer);
                ComposeHelpers.set(setModifier, composer, boxModifier);
                // While statsState is null a centred circular progress indicator fills the area.
                ProgressIndicator.circular(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
