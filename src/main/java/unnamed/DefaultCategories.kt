package unnamed

import android.content.Context
import net.nortetra.cowspent.R
import net.nortetra.cowspent.model.DBCategory

/**
 * The built-in categories of a project (negative ids, the ones a project server gives its built-in
 * categories; -11 is the reimbursement category). They are synced (state 0): the server has them.
 */
object DefaultCategories {
    /**
     * Being a constant lets other code match the reimbursement category by id; the list below uses
     * the same value.
     */
    const val REIMBURSEMENT_ID = -11L

    @JvmStatic
    fun forProject(context: Context, projectId: Long): List<DBCategory> =
        listOf(
            Triple(-1L, "🛒", R.string.category_grocery) to "#FFAA00",
            Triple(-2L, "🎉", R.string.category_leisure) to "#AA55FF",
            Triple(-3L, "🏠", R.string.category_rent) to "#DA8733",
            Triple(-4L, "🌩", R.string.category_bills) to "#4AA6B0",
            Triple(-5L, "🚸", R.string.category_culture) to "#0055FF",
            Triple(-6L, "💚", R.string.category_health) to "#BF090C",
            Triple(-10L, "🛍", R.string.category_shopping) to "#E167D1",
            Triple(REIMBURSEMENT_ID, "💰", R.string.category_reimbursement) to "#CCCCCC",
            Triple(-12L, "🍴", R.string.category_restaurant) to "#D0D5E1",
            Triple(-13L, "🛌", R.string.category_accommodation) to "#5DE1A7",
            Triple(-14L, "🚌", R.string.category_transport) to "#6F2EE1",
            Triple(-15L, "🎾", R.string.category_sport) to "#69E177",
        ).map { (category, color) ->
            val (id, icon, name) = category
            // Each call builds new objects and reads names through context.getString, so they
            // follow that context's locale. The same negative id fills both of the first two
            // arguments, and the colour stays a hex string.
            DBCategory(id, id, projectId, context.getString(name), icon, color, 0)
        }
}
