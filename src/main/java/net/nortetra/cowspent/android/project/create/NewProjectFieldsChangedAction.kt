package net.nortetra.cowspent.android.project.create

import kotlinx.coroutines.CoroutineScope

private typealias ActionCallback = () -> Unit

/** The new-project screen's effect (NewProjectScreen's LaunchedEffect block), run when the watched fields change. */
class NewProjectFieldsChangedAction(
    private val onFieldsChanged: ActionCallback
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is not used; this only forwards to the callback.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        onFieldsChanged()
    }
}
