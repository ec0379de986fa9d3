package net.nortetra.cowspent.android.project.create

import kotlinx.coroutines.CoroutineScope

class NewProjectFieldsChangedAction(
    private val onFieldsChanged: ActionCallback
) {

    /**
     * The scope is not used; this only forwards to the callback.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        onFieldsChanged()
    }
}
