package net.nortetra.cowspent.android.label;

import android.app.Application;

import kotlin.collections.EmptyList;

import net.nortetra.cowspent.persistence.CowspentDatabase;

import unnamed.BaseApplicationViewModel;
import unnamed.CoroutineExceptionHandlers;
import unnamed.LongStateHolder;
import unnamed.StateHolders;
import unnamed.ValueStateHolder;
import unnamed.yi1;

/**
 * Holds the label list, the current selection and an error message for one project; all start
 * empty or null until loadLabels runs.
 */
public final class LabelManagementViewModel extends BaseApplicationViewModel {
    public final CowspentDatabase db;
    public final LongStateHolder projectId;
    public final ValueStateHolder labels;
    public final ValueStateHolder selectedLabels;
    public final ValueStateHolder errorMessage;

    public LabelManagementViewModel(Application application) {
        super(application);
        this.db = CowspentDatabase.Companion.getInstance(application);
        this.projectId = new LongStateHolder(0L);
        this.labels = StateHolders.create(EmptyList.INSTANCE);
        this.selectedLabels = StateHolders.create(EmptyList.INSTANCE);
        this.errorMessage = StateHolders.create(null);
    }

    /**
     * Stores the id first, then starts the load in the view model's coroutine scope, so the id is
     * set before the coroutine begins.
     */
    public final void loadLabels(long projectId) {
        this.projectId.setValue(projectId);
        yi1.z(CoroutineExceptionHandlers.scopeOf(this), null, null,
                new LabelManagementViewModel$loadLabels$1(this, projectId, null), 3);
    }
}
