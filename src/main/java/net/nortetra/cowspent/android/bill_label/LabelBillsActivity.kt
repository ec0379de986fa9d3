/*
 * Opens a labelling screen for one project. The project id comes from the intent, and a missing id
 * closes the activity. On the IO dispatcher it loads members, bills and categories into a
 * LabelBillsData. That data is destructured on the main side and written into the view model. Only
 * after that is the Compose content set.
 */
package net.nortetra.cowspent.android.bill_label

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.nortetra.cowspent.model.ProjectType
import net.nortetra.cowspent.persistence.CowspentDatabase
import unnamed.LabelBillsData
import unnamed.LabelBillsViewModel

class LabelBillsActivity : ComponentActivity() {

    val viewModel: LabelBillsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // -1 is also the default for a missing extra, so an intent that lacks the id, or carries
        // -1, finishes the activity.
        val projectId = intent.getLongExtra("extra_project_id", -1L)
        if (projectId == -1L) {
            finish()
            return
        }
        val db = CowspentDatabase.getInstance(this)

        lifecycleScope.launch {
            val data = withContext(Dispatchers.IO) {
                val project = db.getProject(projectId)
                // A project that can't be found is treated as LOCAL when categories are prepared.
                val isSynced = project?.type ?: ProjectType.LOCAL

                val bills = db.getMembers(projectId, null)
                val billsWithPayers = db.getBills(projectId)
                // Bills with state 3 go into neither list. Of the rest, categoryId 0 goes to
                // standard and any other id goes to expensive. For example, ids 0, 5, 0 give two
                // standard bills and one expensive bill.
                val standard = billsWithPayers.filter { it.categoryId == 0L && it.state != 3 }
                val expensive = billsWithPayers.filter { it.categoryId != 0L && it.state != 3 }

                db.prepareCategories(projectId, isSynced)
                val categories = db.getCategories(projectId, false)

                LabelBillsData(bills, standard, categories, expensive)
            }

            val (
                bills,
                standardBills,
                categories,
                expensiveBills,
            ) = data

            with(viewModel) {
                billsForUi.value = standardBills
                this.categories.value = categories
                categoryMap = categories.associateBy { it.id }
                expensiveBillsList = expensiveBills
                smartSet()
            }
            // setContent runs inside the coroutine, so nothing is shown until loading finishes.
            setContent {
                LabelBillsScreen(this@LabelBillsActivity, bills, db)
            }
        }
    }
}
