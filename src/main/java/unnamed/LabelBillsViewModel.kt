package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import net.nortetra.cowspent.model.DBBill
import net.nortetra.cowspent.model.DBCategory
import net.nortetra.cowspent.persistence.CowspentDatabase

/**
 * State of the label-bills screen: the bills without a category, the project's categories, and the
 * category chosen for each bill.
 */
class LabelBillsViewModel : ViewModel() {
    /** The bills to label. */
    val billsForUi: MutableState<List<DBBill>> = mutableStateOf(emptyList())
    /**
     * Nothing in this view model writes the categories; the screen's loader fills them.
     */
    val categories: MutableState<List<DBCategory>> = mutableStateOf(emptyList())

    /** The project's categories by id. */
    var categoryMap: Map<Long, DBCategory> = emptyMap()

    /** The project's bills that have a category: the suggestions come from them. */
    var expensiveBillsList: List<DBBill> = emptyList()

    /** The category chosen for a bill, by the bill's id; a bill without an entry keeps none. */
    val chosenCategories = mutableStateMapOf<Long, Long>()

    /**
     * Suggests a category for each bill that has none chosen yet: the category of the latest bill
     * (by date) with the same "what", spaces around it and case aside, whose category the project
     * still has. A bill that matches none stays without one.
     */
    fun smartSet() {
        for (bill in billsForUi.value) {
            // A category already chosen, by hand or by an earlier run, is never replaced.
            if (chosenCategories.containsKey(bill.id)) {
                continue
            }
            // Example: " Bus " matches a bill whose what is "bus", but not one whose what is "bus
            // fare".
            val what = bill.what.trim()
            // Bills whose category the project no longer has are left out; when two match with the
            // same timestamp, maxByOrNull keeps the first in list order.
            val match = expensiveBillsList
                .filter { it.what.trim().equals(what, ignoreCase = true) && categoryMap.containsKey(it.categoryId) }
                .maxByOrNull { it.timestamp }
            if (match != null) {
                chosenCategories[bill.id] = match.categoryId
            }
        }
    }

    /** Leaves [bill] without a category, or gives it [categoryId]. */
    fun choose(bill: DBBill, categoryId: Long?) {
        if (categoryId == null) {
            // Removing a bill that has no entry does nothing.
            chosenCategories.remove(bill.id)
        } else {
            chosenCategories[bill.id] = categoryId
        }
    }

    /**
     * Writes the chosen categories to their bills. A bill that was synced becomes edited (state 2),
     * so the next sync sends it; an added one (state 1) stays added.
     */
    fun saveCategories(db: CowspentDatabase) {
        for (bill in billsForUi.value) {
            // A bill with no chosen category is not written.
            val categoryId = chosenCategories[bill.id] ?: continue
            bill.categoryId = categoryId
            // Every state other than 1 becomes 2, including a bill already at 2.
            if (bill.state != 1) {
                bill.state = 2
            }
            db.updateBill(bill)
        }
    }
}
