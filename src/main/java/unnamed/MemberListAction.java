/*
 * Two-argument function whose behaviour is chosen by kind. Kind 0 wraps the member screen in
 * MaterialTheme, kind 1 composes the member list with add and edit dialogs, and any other kind
 * updates one member's activated flag in the database. The three-argument constructor always
 * builds kind 2; the four-argument one builds the others. Kind 0 nests a kind 1 instance, and kind
 * 1 remembers a kind 2 instance as the list's toggle callback. Screen state lives in remembered
 * slots of the Composer, so the remember calls must keep the same order on every pass.
 */
package unnamed;

import androidx.compose.material.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.android.project.member.MemberManagementActivity;
import net.nortetra.cowspent.model.DBMember;
import net.nortetra.cowspent.persistence.CowspentDatabase;

public final class MemberListAction implements ComposableFunction2 {
    public final int kind;
    public final MemberManagementActivity activity;
    public final CowspentDatabase database;
    public final long projectId;

    /**
     * Builds the kind 2 activation handler. Its parameter order (database first) differs from the
     * four-argument constructor.
     */
    public MemberListAction(CowspentDatabase cowspentDatabase, MemberManagementActivity memberManagementActivity, long j) {
        this.kind = 2;
        this.database = cowspentDatabase;
        this.activity = memberManagementActivity;
        this.projectId = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // z is false only when the low two flag bits equal 2. For example, flags 2 gives z
                // false and bit 0 clear, while flags 3 gives z true. shouldExecute uses these to
                // choose between composing and skipping to the group end.
                if ((flags & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                MemberManagementActivity memberManagementActivity = this.activity;
                CowspentDatabase cowspentDatabase = this.database;
                if (ComposeJava.shouldExecute(composer, flags & 1, z)) {
                    // The themed content is a kind 1 instance sharing this activity, database and
                    // project id.
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposeSupport.composableLambda(-205566588, new MemberListAction(memberManagementActivity, cowspentDatabase, this.projectId, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                MemberManagementActivity memberManagementActivity2 = this.activity;
                CowspentDatabase cowspentDatabase2 = this.database;
                if (ComposeJava.shouldExecute(composer2, intValue & 1, z)) {
                    // Each rememberedValue call reads the next slot in sequence. A slot holding
                    // the empty marker means nothing is stored yet, so a fresh value is created
                    // and written back with updateRememberedValue.
                    Object emptyMarker = Composer.Companion.getEmpty();
                    Object addDialogValue = composer2.rememberedValue();
                    if (addDialogValue == emptyMarker) {
                        // Controls the add dialog below and starts false.
                        addDialogValue = StateFactory.mutableStateOf(Boolean.FALSE);
                        composer2.updateRememberedValue(addDialogValue);
                    }
                    MutableState addDialogVisible = (MutableState) addDialogValue;
                    Object editedValue = composer2.rememberedValue();
                    if (editedValue == emptyMarker) {
                        // Holds the member shown in the edit dialog, or null when that dialog is
                        // closed.
                        editedValue = StateFactory.mutableStateOf(null);
                        composer2.updateRememberedValue(editedValue);
                    }
                    MutableState editedMember = (MutableState) editedValue;
                    // Read on every pass rather than remembered, so the list follows the view
                    // model's current members.
                    List list = (List) memberManagementActivity2.getViewModel().members.getValue();
                    Object openAddValue = composer2.rememberedValue();
                    if (openAddValue == emptyMarker) {
                        // Remembered once with no change check, since it captures only remembered
                        // state that keeps its identity across passes.
                        openAddValue = new StateLambda(addDialogVisible, 19);
                        composer2.updateRememberedValue(openAddValue);
                    }
                    Function0 actionCallback = (Function0) openAddValue;
                    Object selectValue = composer2.rememberedValue();
                    if (selectValue == emptyMarker) {
                        selectValue = new StateSetter(editedMember, 14);
                        composer2.updateRememberedValue(selectValue);
                    }
                    Function1 consumer = (Function1) selectValue;
                    // The toggle callback captures the database, activity and project id, so it is
                    // rebuilt when any of them differs from the last pass. Bitwise | rather than
                    // || makes every changed call execute, keeping the slot sequence identical
                    // each time.
                    boolean changed = composer2.changed(cowspentDatabase2) | composer2.changed(memberManagementActivity2);
                    long j = this.projectId;
                    boolean changedAll = changed | composer2.changed(j);
                    Object toggleValue = composer2.rememberedValue();
                    if (changedAll || toggleValue == emptyMarker) {
                        toggleValue = new MemberListAction(cowspentDatabase2, memberManagementActivity2, j);
                        composer2.updateRememberedValue(toggleValue);
                    }
                    Function2 composableFunction2 = (Function2) toggleValue;
                    boolean activityChanged = composer2.changed(memberManagementActivity2);
                    Object activityActionValue = composer2.rememberedValue();
                    if (activityChanged || activityActionValue == emptyMarker) {
                        // Captures only the activity, so only an activity change forces a rebuild.
                        activityActionValue = new ActivityLambda(8, memberManagementActivity2);
                        composer2.updateRememberedValue(activityActionValue);
                    }
                    ListContent.memberList(list, actionCallback, consumer, composableFunction2, (Function0) activityActionValue, composer2, 432);
                    // Both branches open and close a replace group with its own key, so the slot
                    // layout stays consistent whether or not the dialog is shown. Every
                    // startReplaceGroup must be matched by endReplaceGroup.
                    if (((Boolean) addDialogVisible.getValue()).booleanValue()) {
                        composer2.startReplaceGroup(589943952);
                        Object dismissAddValue = composer2.rememberedValue();
                        if (dismissAddValue == emptyMarker) {
                            dismissAddValue = new StateLambda(addDialogVisible, 20);
                            composer2.updateRememberedValue(dismissAddValue);
                        }
                        // DialogProperties here allow dismissal by back press and by outside
                        // click, without the platform default width. The dialog content receives
                        // the visibility state, which lets it close itself.
                        AndroidDialog_androidKt.Dialog((Function0) dismissAddValue, new DialogProperties(true, true, false), (Function2) ComposeSupport.composableLambda(-1016481390, new MemberManagementContent(cowspentDatabase2, j, memberManagementActivity2, addDialogVisible), composer2), composer2, 438, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(591618014);
                        composer2.endReplaceGroup();
                    }
                    // The member is read again below and null-checked with getClass. The dialog
                    // content captures the member held at this pass.
                    if (((DBMember) editedMember.getValue()) != null) {
                        composer2.startReplaceGroup(591695669);
                        DBMember dBMember = (DBMember) editedMember.getValue();
                        dBMember.getClass();
                        Object dismissEditValue = composer2.rememberedValue();
                        if (dismissEditValue == emptyMarker) {
                            dismissEditValue = new StateLambda(editedMember, 21);
                            composer2.updateRememberedValue(dismissEditValue);
                        }
                        AndroidDialog_androidKt.Dialog((Function0) dismissEditValue, new DialogProperties(true, true, false), (Function2) ComposeSupport.composableLambda(1692445499, new EditMemberContent(j, editedMember, memberManagementActivity2, dBMember, cowspentDatabase2), composer2), composer2, 438, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(592719134);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Expects the member and the new activated value, both non-null. Name, weight and
                // colour are copied from the member, so only activation changes. The view model
                // then reloads the stored project's members.
                DBMember dBMember2 = (DBMember) obj;
                Boolean activated = (Boolean) obj2;
                activated.getClass();
                dBMember2.getClass();
                String name = dBMember2.getName();
                Double weight = dBMember2.getWeight();
                Integer red = dBMember2.getRed();
                Integer green = dBMember2.getGreen();
                Integer blue = dBMember2.getBlue();
                MemberManagementActivity memberManagementActivity3 = this.activity;
                CowspentDatabase cowspentDatabase3 = this.database;
                cowspentDatabase3.updateMember(dBMember2, name, weight, activated, red, green, blue);
                memberManagementActivity3.getViewModel().loadMembers(this.projectId);
                return Unit.INSTANCE;
        }
    }

    /**
     * Used for kinds 0 and 1. The activity comes first here, unlike the three-argument
     * constructor.
     */
    public MemberListAction(MemberManagementActivity memberManagementActivity, CowspentDatabase cowspentDatabase, long j, int i) {
        this.kind = i;
        this.activity = memberManagementActivity;
        this.database = cowspentDatabase;
        this.projectId = j;
    }
}
