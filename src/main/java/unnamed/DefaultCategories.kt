package unnamed

import android.content.Context
import net.nortetra.cowspent.R
import net.nortetra.cowspent.model.DBCategory

/**
 * The categories a project starts with. Their id and remote id are the same negative number, the
 * one a project server gives its built-in category; -11 is the reimbursement category. They are
 * synced (state 0): the server has them already.
 */
object DefaultCategories {
    const val REIMBURSEMENT_ID = -11L

    private val defaults = listOf(
        Triple(-1L, R.string.category_groceries, "\uD83D\uDED2" to "#FFAA00"),
        Triple(-2L, R.string.category_leisure, "\uD83C\uDF89" to "#AA55FF"),
        Triple(-3L, R.string.category_rent, "\uD83C\uDFE0" to "#DA8733"),
        Triple(-4L, R.string.category_bills, "\uD83C\uDF29" to "#4AA6B0"),
        Triple(-5L, R.string.category_outings, "\uD83D\uDEB8" to "#0055FF"),
        Triple(-6L, R.string.category_health, "\uD83D\uDC9A" to "#BF090C"),
        Triple(-10L, R.string.category_shopping, "\uD83D\uDECD" to "#E167D1"),
        Triple(REIMBURSEMENT_ID, R.string.category_reimbursement, "\uD83D\uDCB0" to "#CCCCCC"),
        Triple(-12L, R.string.category_transport, "\uD83D\uDE8C" to "#6F2EE1"),
    )

    @JvmStatic
    fun forProject(context: Context, projectId: Long): List<DBCategory> =
        defaults.map { (id, name, look) ->
            DBCategory(id, id, projectId, context.getString(name), look.first, look.second, 0)
        }
}
