package net.nortetra.cowspent.android.project.member;

import android.os.Bundle;

import net.nortetra.cowspent.persistence.CowspentDatabase;

import unnamed.MemberListAction;
import unnamed.ViewModelProducerLambda;
import unnamed.o30;
import unnamed.rg;
import unnamed.sl;
import unnamed.v92;
import unnamed.yi0;

/**
 * Screen listing the members of one project, chosen by the "project_id" extra; the database and
 * project id are handed to the composed content.
 */
public final class MemberManagementActivity extends rg {
    public final sl viewModel = new sl(v92.a(MemberManagementViewModel.class), new ViewModelProducerLambda(this, 1), new ViewModelProducerLambda(this, 0), new ViewModelProducerLambda(this, 2));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        yi0.a(this);
        super.onCreate(savedInstanceState);
        final long projectId = getIntent().getLongExtra("project_id", 0L);
        // Zero is the default when the extra is absent, so a launch without a project id closes
        // the screen at once instead of loading an empty project.
        if (projectId == 0) {
            finish();
            return;
        }

        CowspentDatabase database = CowspentDatabase.Companion.getInstance(this);

        // Loading starts before the content is set, so the first composition can already observe
        // the members state.
        getViewModel().loadMembers(projectId);

        o30.a(this, new androidx.compose.runtime.internal.a(892457131, true, new MemberListAction(this, database, projectId, 0)));
    }

    public final MemberManagementViewModel getViewModel() {
        return (MemberManagementViewModel) viewModel.getValue();
    }
}
