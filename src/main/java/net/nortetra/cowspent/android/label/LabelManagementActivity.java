package net.nortetra.cowspent.android.label;

import android.os.Bundle;

import unnamed.ActivityContent;
import unnamed.BaseActivity;
import unnamed.ClassReferences;
import unnamed.EdgeToEdgeSupport;
import unnamed.LabelManagementContent;
import unnamed.LabelViewModelProducer;
import unnamed.LazyViewModel;

/**
 * Screen for managing the labels of one project, which must be passed as the long extra
 * "EXTRA_PROJECT_ID".
 */
public final class LabelManagementActivity extends BaseActivity {
    private static final long NO_PROJECT_ID = 0L;
    public final LazyViewModel viewModel = new LazyViewModel(ClassReferences.of(LabelManagementViewModel.class),
            new LabelViewModelProducer(this, 1), new LabelViewModelProducer(this, 0), new LabelViewModelProducer(this, 2));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeSupport.enable(this);
        super.onCreate(savedInstanceState);

        long projectId = getIntent().getLongExtra("EXTRA_PROJECT_ID", NO_PROJECT_ID);
        // Zero is the default when the extra is absent, so the activity closes without loading
        // anything or setting content.
        if (projectId == NO_PROJECT_ID) {
            finish();
            return;
        }

        ((LabelManagementViewModel) viewModel.getValue()).loadLabels(projectId);

        ActivityContent.set(this, new androidx.compose.runtime.internal.ComposableLambdaImpl(1324615736, true,
                new LabelManagementContent(this, 0)));
    }
}
