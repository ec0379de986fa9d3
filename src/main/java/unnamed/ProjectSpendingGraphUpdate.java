/*
 * A restart callback for projectSpendingGraph. It captures the name, member and bill lists, the
 * filter callback and the changed bits. On invoke it redraws the graph with them, forcing the
 * call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.android.statistics.ProjectStatisticsKt;

/** Recomposes the spending graph with the same arguments (the last one tells the call sites apart). */
public final class ProjectSpendingGraphUpdate implements Function2<Composer, Integer, kotlin.Unit> {
    private final String projectName;
    private final List members;
    private final List bills;
    private final Function1 onFilterSelected;
    private final int changed;

    /**
     * site is dropped after construction, so instances from different call sites behave alike.
     */
    public ProjectSpendingGraphUpdate(String projectName, List members, List bills, Function1 onFilterSelected, int changed, int site) {
        this.projectName = projectName;
        this.members = members;
        this.bills = bills;
        this.onFilterSelected = onFilterSelected;
        this.changed = changed;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer ignored) {
        // Bit 1 ORed into the stored flags forces the graph to run; the Integer passed to invoke
        // is ignored.
        ProjectStatisticsKt.projectSpendingGraph(projectName, members, bills, onFilterSelected, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
