package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import net.nortetra.cowspent.model.DBBill
import net.nortetra.cowspent.model.DBProject

/** State of the bills list screen: the selected project, its rows, the drawer and the one-shot requests. */
class BillsListViewModel : ViewModel() {
    val title: MutableState<String> = mutableStateOf("")
    val searchQuery: MutableState<String> = mutableStateOf("")
    /**
     * Starts true, so the screen counts as loading until something sets it false.
     */
    val loading: MutableState<Boolean> = mutableStateOf(true)
    val noProject: MutableState<Boolean> = mutableStateOf(false)
    val noBills: MutableState<Boolean> = mutableStateOf(false)
    val bills: MutableState<List<Any>> = mutableStateOf(emptyList())
    val isRefreshing: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Starts at 0 before any project is chosen.
     */
    val selectedProjectId: MutableState<Long> = mutableStateOf(0L)
    /**
     * Null keeps every member's bills, which is how clearFilter(null) leaves it.
     */
    val selectedMemberId: MutableState<Long?> = mutableStateOf(null)
    val hasUncategorizedBills: MutableState<Boolean> = mutableStateOf(false)
    val categories: MutableState<List<Any>> = mutableStateOf(emptyList())
    val categoryMap: MutableState<Map<Long, String>> = mutableStateOf(emptyMap())
    val lastSync: MutableState<String> = mutableStateOf("")
    val drawerProjects: MutableState<List<DBProject>> = mutableStateOf(emptyList())
    val dialog: MutableState<DialogState?> = mutableStateOf(null)
    val projectMenuId: MutableState<Long?> = mutableStateOf(null)
    /**
     * Each of these id states holds null while nothing is requested; a set id names the project
     * the request is for.
     */
    val projectToRemoveId: MutableState<Long?> = mutableStateOf(null)
    val projectToSyncId: MutableState<Long?> = mutableStateOf(null)
    val projectToShareId: MutableState<Long?> = mutableStateOf(null)
    @JvmField
    val statisticsProjectId: MutableState<Long?> = mutableStateOf(null)
    val pendingOpenProjectId: MutableState<Long?> = mutableStateOf(null)
    val pendingEditProjectId: MutableState<Long?> = mutableStateOf(null)
    /** The project menu's Settle: the main screen opens the settlement of this project. */
    @JvmField
    val pendingSettleProjectId: MutableState<Long?> = mutableStateOf(null)
    val settleState = SettleState()

    /**
     * Reads the drawer list at call time; no separate list is kept here.
     */
    fun projects(): List<DBProject> = drawerProjects.value

    /** The project whose menu is open, or null. */
    fun setSelectedId(projectId: Long?) {
        projectMenuId.value = projectId
    }

    /** Empties the search and keeps only the given member's bills (all of them with null). */
    fun clearFilter(memberId: Long?) {
        // The search is emptied as well, so the member filter alone decides which bills show.
        searchQuery.value = ""
        selectedMemberId.value = memberId
    }

    /**
     * One dialog slot: a new call replaces any dialog already shown rather than queueing behind
     * it.
     */
    fun showDialog(
        title: String?,
        message: String?,
        icon: IconSpec?,
        positiveText: String?,
        negativeText: String? = null,
        onConfirm: Function0<*>? = null
    ) {
        // Only title, message, icon, the two button texts and onConfirm are filled; every other
        // slot stays null.
        dialog.value = DialogState(title, message, icon, null, positiveText, negativeText, null, onConfirm, null, null, null)
    }
}
