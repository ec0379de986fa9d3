package unnamed

import android.content.Context
import net.nortetra.cowspent.R
import net.nortetra.cowspent.model.DBCategory

/** The built-in categories (negative ids, as on the project servers), for one project. */
object DefaultCategories {
    @JvmStatic
    fun forProject(context: Context, projectId: Long): List<DBCategory> =
        listOf(
            Triple(-1L, "🛒", R.string.category_grocery),
            Triple(-2L, "🎉", R.string.category_leisure),
            Triple(-3L, "🏠", R.string.category_rent),
            Triple(-4L, "🌩", R.string.category_bills),
            Triple(-5L, "🚸", R.string.category_culture),
            Triple(-6L, "💚", R.string.category_health),
            Triple(-10L, "🛍", R.string.category_shopping),
            Triple(-11L, "💰", R.string.category_reimbursement),
            Triple(-12L, "🍴", R.string.category_restaurant),
            Triple(-13L, "🛌", R.string.category_accommodation),
            Triple(-14L, "🚌", R.string.category_transport),
            Triple(-15L, "🎾", R.string.category_sport),
        ).map { (id, icon, name) -> DBCategory(id, id, projectId, context.getString(name), icon, "#9E9E9E", 0) }
}
