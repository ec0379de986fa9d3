package net.nortetra.cowspent.android.project.member

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class MemberManagementViewModel : ViewModel() {

    /**
     * Both lateinit properties must be assigned before loadMembers runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repository: MemberRepository
    lateinit var members: MutableState<List<DBMember>>

    fun loadMembers(projId: Long) {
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
