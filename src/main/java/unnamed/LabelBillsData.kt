package unnamed

import net.nortetra.cowspent.model.DBBill
import net.nortetra.cowspent.model.DBCategory
import net.nortetra.cowspent.model.DBMember

/**
 * What the label-bills screen loads for a project: its members, its bills without a category, its
 * categories and its bills that have one.
 */
data class LabelBillsData(
    val members: List<DBMember>,
    val uncategorizedBills: List<DBBill>,
    val categories: List<DBCategory>,
    val categorizedBills: List<DBBill>,
)
