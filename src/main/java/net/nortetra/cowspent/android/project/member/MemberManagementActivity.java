/*
 * Hosts the member screen for one project. onCreate reads the project id from the launching intent
 * and closes the activity at once when that id is missing or zero. Otherwise it asks the view
 * model to load that project's members and sets Compose content built from the activity, the
 * shared database instance and the id. The view model comes from a ViewModelLazy, so the first
 * getViewModel call creates it.
 */
package net.nortetra.cowspent.android.project.member;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.persistence.CowspentDatabase;

import unnamed.MemberListAction;
import unnamed.ViewModelProducerLambda;

public final class MemberManagementActivity extends ComponentActivity {
    public final ViewModelLazy viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(MemberManagementViewModel.class), new ViewModelProducerLambda(this, 1), new ViewModelProducerLambda(this, 0), new ViewModelProducerLambda(this, 2));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        final long projectId = getIntent().getLongExtra("project_id", 0L);
        if (projectId == 0) {
            finish();
            return;
        }

        CowspentDatabase database = CowspentDatabase.Companion.getInstance(this);

        // The view model is created here, by this first getValue call, so loading starts before
        // any content is set.
        getViewModel().loadMembers(projectId);

        ComponentActivityKt.setContent(this, null, (Function2) new ComposableLambdaImpl(892457131, true, new MemberListAction(this, database, projectId, 0)));
    }

    public final MemberManagementViewModel getViewModel() {
        return (MemberManagementViewModel) viewModel.getValue();
    }
}
