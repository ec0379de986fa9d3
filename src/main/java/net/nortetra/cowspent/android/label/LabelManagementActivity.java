/*
 * Shows label management for one project: onCreate reads the project id from the launching intent,
 * closes the screen when the id is absent, asks the view model to load that project's labels, then
 * sets the Compose content. ViewModelLazy creates the view model lazily, so the getValue call in
 * onCreate is what builds it.
 */
package net.nortetra.cowspent.android.label;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.JvmClassMappingKt;

import unnamed.LabelManagementContent;
import unnamed.LabelViewModelProducer;

public final class LabelManagementActivity extends ComponentActivity {
    /**
     * Zero is both the default for a missing EXTRA_PROJECT_ID extra and the value that makes
     * onCreate finish.
     */
    private static final long NO_PROJECT_ID = 0L;
    public final ViewModelLazy viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(LabelManagementViewModel.class),
            new LabelViewModelProducer(this, 1), new LabelViewModelProducer(this, 0), new LabelViewModelProducer(this, 2));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        long projectId = getIntent().getLongExtra("EXTRA_PROJECT_ID", NO_PROJECT_ID);
        if (projectId == NO_PROJECT_ID) {
            // Returning right after finish leaves the labels unloaded and no content set.
            finish();
            return;
        }

        ((LabelManagementViewModel) viewModel.getValue()).loadLabels(projectId);

        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(1324615736, true,
                new LabelManagementContent(this, 0)));
    }
}
