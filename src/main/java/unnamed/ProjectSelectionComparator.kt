package unnamed

import net.nortetra.cowspent.model.DBProject

/** Orders the selected project first, the others keep their order. */
class ProjectSelectionComparator(private val selectedProjectId: Long) : Comparator<DBProject> {
    /**
     * The operands are swapped. When only a matches, false.compareTo(true) gives -1, so a sorts
     * first; two matches or two misses give 0.
     */
    override fun compare(a: DBProject, b: DBProject): Int =
        (b.id == selectedProjectId).compareTo(a.id == selectedProjectId)
}
