/*
 * A restart callback for projectSankeyDiagram. It stores the diagram's arguments and the caller's
 * changed bits at construction. When Compose invokes it with a Composer, it calls the diagram
 * again with the same values and forces the call to run. The Integer that invoke receives is
 * ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.android.statistics.ProjectStatisticsKt;

/** Recomposes the flow diagram with the same arguments (the last one tells the call sites apart). */
public final class ProjectSankeyDiagramUpdate implements Function2<Composer, Integer, kotlin.Unit> {
    private final String projectName;
    private final long projectId;
    private final String categoryFilter;
    private final List members;
    private final List bills;
    private final List categories;
    private final Function1 onFilterSelected;
    /**
     * The changed bits from the original call, kept for the rerun in place of the Integer that
     * invoke receives.
     */
    private final int changed;

    public ProjectSankeyDiagramUpdate(String projectName, long projectId, String categoryFilter, List members, List bills, List categories,
            Function1 onFilterSelected, int changed, int site) {
        this.projectName = projectName;
        this.projectId = projectId;
        this.categoryFilter = categoryFilter;
        this.members = members;
        this.bills = bills;
        this.categories = categories;
        this.onFilterSelected = onFilterSelected;
        this.changed = changed;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer ignored) {
        ProjectStatisticsKt.projectSankeyDiagram(projectName, projectId, categoryFilter, members, bills, categories, onFilterSelected, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
