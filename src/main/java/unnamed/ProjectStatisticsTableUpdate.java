/*
 * A restart callback for projectStatisticsTable. It stores the project, its member, bill, category
 * and payment-mode lists, the filter callback and the changed bits. When Compose invokes it with a
 * Composer, it redraws the table with them and forces the call to run.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.android.statistics.ProjectStatisticsKt;
import net.nortetra.cowspent.model.DBProject;

/** Recomposes the statistics table with the same arguments. */
public final class ProjectStatisticsTableUpdate implements Function2<Composer, Integer, kotlin.Unit> {
    /**
     * The lists are held by reference, so the rerun sees whatever they contain at that time.
     */
    private final DBProject project;
    private final List members;
    private final List bills;
    private final List categories;
    private final List paymentModes;
    private final Function1 onFilterSelected;
    /**
     * The caller's changed bits, which are reused in place of the Integer that invoke receives.
     */
    private final int changed;

    public ProjectStatisticsTableUpdate(DBProject project, List members, List bills, List categories, List paymentModes, Function1 onFilterSelected, int changed) {
        this.project = project;
        this.members = members;
        this.bills = bills;
        this.categories = categories;
        this.paymentModes = paymentModes;
        this.onFilterSelected = onFilterSelected;
        this.changed = changed;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer ignored) {
        // OR-ing in 1 forces the table to run even if its arguments look the same.
        ProjectStatisticsKt.projectStatisticsTable(project, members, bills, categories, paymentModes, onFilterSelected, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
