/*
 * Holds the label screen's state as Compose mutable states and fills it from the app database.
 * loadLabels records the project id and starts a coroutine in the view model scope that runs
 * loadLabelsCoroutine. labels and selectedLabels start as empty lists and errorMessage starts as
 * null, so the UI has values to read before loading finishes. Because the coroutine runs in
 * viewModelScope, it is cancelled when the view model is cleared.
 */
package net.nortetra.cowspent.android.label;

import android.app.Application;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import net.nortetra.cowspent.persistence.CowspentDatabase;

import unnamed.LongStateHolder;
import unnamed.StateFactory;

public final class LabelManagementViewModel extends AndroidViewModel {
    public final CowspentDatabase db;
    public final LongStateHolder projectId;
    public final MutableState<Object> labels;
    public final MutableState<Object> selectedLabels;
    public final MutableState<Object> errorMessage;

    public LabelManagementViewModel(Application application) {
        super(application);
        this.db = CowspentDatabase.Companion.getInstance(application);
        // Stays zero until loadLabels is called; LabelManagementActivity finishes before calling
        // it with zero.
        this.projectId = new LongStateHolder(0L);
        this.labels = StateFactory.mutableOf(EmptyList.INSTANCE);
        this.selectedLabels = StateFactory.mutableOf(EmptyList.INSTANCE);
        this.errorMessage = StateFactory.mutableOf(null);
    }

    public final void loadLabels(long projectId) {
        // The id is stored before the coroutine is launched, so it is already set when loading
        // begins.
        this.projectId.setValue(projectId);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> LoadLabelsCoroutineKt.loadLabelsCoroutine(this, projectId, continuation));
    }
}
