/*
 * A restart callback for sankeyContent, the drawing part of the flow diagram. It stores the
 * percentage switch, the selected member, the total, two lists, two maps and the changed bits.
 * When Compose invokes it with a Composer, it draws again with these values and forces the call to
 * run.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.android.statistics.ProjectStatisticsKt;

/** Recomposes the flow diagram's drawing with the same arguments. */
public final class SankeyContentUpdate implements Function2<Composer, Integer, kotlin.Unit> {
    private final boolean showPercentages;
    private final long selectedMemberId;
    /**
     * The total is stored as computed by the caller; nothing here recomputes it from the lists.
     */
    private final double total;
    private final List shareList;
    private final List sankeyList;
    /**
     * The maps are held by reference, so the redraw sees their contents at that time.
     */
    private final Map memberMap;
    private final Map categoryMap;
    private final int changed;

    public SankeyContentUpdate(boolean showPercentages, long selectedMemberId, double total, List shareList, List sankeyList, Map memberMap,
            Map categoryMap, int changed) {
        this.showPercentages = showPercentages;
        this.selectedMemberId = selectedMemberId;
        this.total = total;
        this.shareList = shareList;
        this.sankeyList = sankeyList;
        this.memberMap = memberMap;
        this.categoryMap = categoryMap;
        this.changed = changed;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer ignored) {
        // Arguments are passed in sankeyContent's parameter order, and bit 1 forces the run; the
        // Integer passed to invoke is unused.
        ProjectStatisticsKt.sankeyContent(showPercentages, selectedMemberId, total, shareList, sankeyList, memberMap, categoryMap, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
