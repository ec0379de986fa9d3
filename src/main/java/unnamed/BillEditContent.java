package unnamed;

import java.util.List;

import net.nortetra.cowspent.android.bill_edit.BillEditSections;
import net.nortetra.cowspent.android.bill_edit.EditBillActivity;
import net.nortetra.cowspent.model.DBProject;

/**
 * Composable lambda whose body is chosen by kind: 0 wraps the bill content in a scaffold-like
 * host, any other value renders the bill edit form itself.
 */
public final class BillEditContent implements xt0 {
    public final int kind;
    public final EditBillActivity activity;

    public BillEditContent(EditBillActivity activity, int i) {
        kind = i;
        this.activity = activity;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        List participants;
        List activeParticipants;
        switch (kind) {
            case 0:
                vu0 composer = (vu0) obj;
                int intValue = (Integer) obj2;
                // Skips the body when the changed bits say nothing relevant changed and the
                // composer allows skipping; bit 0 forces execution.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    // Nests a kind 1 instance, so the outer call only supplies the container
                    // around the form.
                    cy2.a.a(null, null, v51.M(-1000117595, new BillEditContent(activity, 1), composer), composer, 3456, 3);
                } else {
                    composer.U();
                }
                return d23.a;
            default:
                vu0 composer2 = (vu0) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.R(1 & intValue2, (intValue2 & 3) != 2)) {
                    // Member lists are read from the database once per composition slot and then
                    // reused, so later member edits are not picked up until the slot is discarded.
                    Object cachedParticipants = composer2.O();
                    if (cachedParticipants == q40.a) {
                        participants = activity.db.getMembers(activity.bill.getProjectId(), false);
                        composer2.i0(participants);
                    } else {
                        participants = (List) cachedParticipants;
                    }
                    Object cachedActiveParticipants = composer2.O();
                    if (cachedActiveParticipants == q40.a) {
                        activeParticipants = activity.db.getActiveMembers(activity.bill.getProjectId(), false);
                        composer2.i0(activeParticipants);
                    } else {
                        activeParticipants = (List) cachedActiveParticipants;
                    }

                    BillEditState uiState = activity.getUiState();

                    // Each field callback is rebuilt only when the activity instance changes or
                    // the slot is still empty; otherwise the cached callback keeps its identity
                    // across recompositions.
                    boolean changedDate = composer2.i(activity);
                    Object dateObj = composer2.O();
                    if (changedDate || dateObj == q40.a) {
                        dateObj = new BillEditAction(activity, 2);
                        composer2.i0(dateObj);
                    }
                    st0 getDate = (st0) dateObj;

                    boolean changedTitle = composer2.i(activity);
                    Object titleObj = composer2.O();
                    if (changedTitle || titleObj == q40.a) {
                        titleObj = new BillEditAction(activity, 3);
                        composer2.i0(titleObj);
                    }
                    st0 getTitle = (st0) titleObj;

                    boolean changedPayer = composer2.i(activity);
                    Object payerObj = composer2.O();
                    if (changedPayer || payerObj == q40.a) {
                        payerObj = new BillEditAction(activity, 4);
                        composer2.i0(payerObj);
                    }
                    st0 getPayer = (st0) payerObj;

                    boolean changedAmount = composer2.i(activity);
                    Object amountObj = composer2.O();
                    if (changedAmount || amountObj == q40.a) {
                        amountObj = new BillEditAction(activity, 5);
                        composer2.i0(amountObj);
                    }
                    st0 getAmount = (st0) amountObj;

                    boolean changedCurrency = composer2.i(activity);
                    Object currencyObj = composer2.O();
                    if (changedCurrency || currencyObj == q40.a) {
                        currencyObj = new BillEditAction(activity, 6);
                        composer2.i0(currencyObj);
                    }
                    st0 getCurrency = (st0) currencyObj;

                    // Exchange rate and location callbacks stay null while optional fields are
                    // hidden; the form receives null for those slots.
                    st0 getExchangeRate = null;
                    if (!activity.getUiState().hidesOptionalFields()) {
                        // Both branches open and close a group with distinct keys so slot
                        // positions stay consistent whichever branch runs.
                        composer2.Z(-312845857);
                        boolean changedRate = composer2.i(activity);
                        Object rateObj = composer2.O();
                        if (changedRate || rateObj == q40.a) {
                            rateObj = new BillEditAction(activity, 7);
                            composer2.i0(rateObj);
                        }
                        getExchangeRate = (st0) rateObj;
                        composer2.q(false);
                    } else {
                        composer2.Z(-312810952);
                        composer2.q(false);
                    }

                    st0 getLocation = null;
                    if (!activity.getUiState().hidesOptionalFields()) {
                        composer2.Z(-312743836);
                        boolean changedLoc = composer2.i(activity);
                        Object locObj = composer2.O();
                        if (changedLoc || locObj == q40.a) {
                            locObj = new BillEditAction(activity, 8);
                            composer2.i0(locObj);
                        }
                        getLocation = (st0) locObj;
                        composer2.q(false);
                    } else {
                        composer2.Z(-312713736);
                        composer2.q(false);
                    }

                    DBProject project = activity.db.getProject(activity.bill.getProjectId());
                    // Falls back to 4 decimal places when the project row is not found.
                    int decimalPlaces = project != null ? project.getDecimalPlaces() : 4;

                    BillEditSections.editBillContent(uiState, participants, activeParticipants, getDate, getTitle, getPayer, getAmount, getCurrency, getExchangeRate, getLocation, decimalPlaces, composer2, 8, 0);
                } else {
                    composer2.U();
                }
                return d23.a;
        }
    }
}
