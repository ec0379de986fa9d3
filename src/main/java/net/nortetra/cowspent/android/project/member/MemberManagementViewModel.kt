package net.nortetra.cowspent.android.project.member

import android.app.Application
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import net.nortetra.cowspent.model.DBMember
import net.nortetra.cowspent.persistence.CowspentDatabase

class MemberManagementViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The members are read from the app's database; the member list of the project last passed to
     * loadMembers starts empty, never null.
     */
    @JvmField val repository: CowspentDatabase = CowspentDatabase.getInstance(application)
    @JvmField val members: MutableState<List<DBMember>> = mutableStateOf(emptyList())
    /** The project last passed to loadMembers (0 before the first load). */
    @JvmField val projectIdState: MutableLongState = mutableLongStateOf(0L)

    /**
     * Records the project id first, then starts the load on the view model's scope, so the work is
     * tied to the view model's lifetime.
     */
    fun loadMembers(projId: Long) {
        projectIdState.longValue = projId
        viewModelScope.launch {
            // Members are read off the main thread, then published to the UI state
            val result = withContext(Dispatchers.IO) {
                repository.getMembers(projId, null)
            }
            // Back on the viewModelScope dispatcher here, so the state write happens off the IO
            // thread.
            members.value = result
        }
    }
}
