/*
 * Holds the project id and the member list, which starts out empty. loadMembers stores the id in
 * projectIdState first, then launches a coroutine tied to this view model that receives the view
 * model and the same id, so the stored id is already set when that work begins.
 */
package net.nortetra.cowspent.android.project.member;

import android.app.Application;

import kotlin.collections.EmptyList;

import net.nortetra.cowspent.persistence.CowspentDatabase;

import unnamed.az1;
import unnamed.cz1;
import unnamed.id0;
import unnamed.qe;
import unnamed.tw0;
import unnamed.yi1;

public final class MemberManagementViewModel extends qe {
    public final CowspentDatabase database;
    public final az1 projectIdState;
    public final cz1 members;

    public MemberManagementViewModel(Application application) {
        super(application);
        database = CowspentDatabase.Companion.getInstance(application);
        projectIdState = new az1(0L);
        members = tw0.B(EmptyList.INSTANCE);
        tw0.B(null);
    }

    public final void loadMembers(long pId) {
        projectIdState.h(pId);
        yi1.z(id0.v(this), null, null, new MemberManagementViewModel$loadMembers$1(this, pId, null), 3);
    }
}
