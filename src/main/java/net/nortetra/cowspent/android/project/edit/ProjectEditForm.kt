package net.nortetra.cowspent.android.project.edit

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import unnamed.ComposableBlock
import unnamed.DialogContent
import unnamed.DialogState
import unnamed.ScreenContentBlock

/**
 * The project edit screen: the top bar (back, title, save; ScreenContentBlock case 12) over the form
 * (ComposableBlock case 1). The dialog of [EditProjectViewModel.error] shows over it.
 */
@Composable
fun ProjectEditForm(viewModel: EditProjectViewModel, onSave: () -> Unit, onCancel: () -> Unit) {
    MaterialTheme {
        // The top bar's lambda is remembered rather than rebuilt as a new lambda on each
        // recomposition.
        Scaffold(topBar = {
            rememberComposableLambda(-1, true, ScreenContentBlock(onCancel, viewModel, onSave, 12)).invoke(currentComposer, 0)
        }) { padding ->
            ComposableBlock(1, viewModel).invoke(ComposableBlock.LayoutScope(padding), currentComposer, 0)
        }
        (viewModel.error.value as DialogState?).DialogContent { viewModel.setError(null) }
    }
}
