/*
 * Renders the bill editing screen in Compose. A kind-0 instance wraps the Material theme around a
 * kind-1 instance. The kind-1 instance gathers the project's categories and payment modes, the
 * bill view model and a set of BillEditAction callbacks, then hands them all to
 * BillEditSections.editBillContent. Remembered values are matched to composer slots by call order,
 * so the sequence of rememberedValue reads in the kind-1 branch must stay the same on every pass.
 */
package unnamed;

import androidx.compose.material.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.nortetra.cowspent.android.bill_edit.BillEditSections;
import net.nortetra.cowspent.android.bill_edit.EditBillActivity;
import net.nortetra.cowspent.model.DBProject;

/**
 * Any kind other than 0 takes the default branch and renders the form itself.
 */
public final class BillEditContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final EditBillActivity activity;

    public BillEditContent(EditBillActivity activity, int i) {
        kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List categories;
        List paymentModes;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low bits of the incoming changed mask decide whether the body runs or the
                // composer skips to the end of the group, keeping what the previous pass produced.
                if (ComposeJava.shouldExecute(composer, intValue & 1, (intValue & 3) != 2)) {
                    // The theme's content is a remembered composable lambda built from a kind-1
                    // instance for the same activity, so the theme wraps the form.
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1000117595, true, new BillEditContent(activity, 1), composer, 54), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (ComposeJava.shouldExecute(composer2, 1 & intValue2, (intValue2 & 3) != 2)) {
                    // The project's categories and payment modes are read from the database once per
                    // composition slot and then reused, so later label edits are not picked up until
                    // the slot is discarded.
                    Object cachedCategories = composer2.rememberedValue();
                    if (cachedCategories == Composer.Companion.getEmpty()) {
                        categories = activity.db.getCategories(activity.bill.getProjectId(), false);
                        composer2.updateRememberedValue(categories);
                    } else {
                        categories = (List) cachedCategories;
                    }
                    // This read takes the next slot, not the categories slot; moving or inserting
                    // a remembered read above it would hand a cached List to the wrong variable.
                    Object cachedPaymentModes = composer2.rememberedValue();
                    if (cachedPaymentModes == Composer.Companion.getEmpty()) {
                        paymentModes = activity.db.getPaymentModes(activity.bill.getProjectId(), false);
                        composer2.updateRememberedValue(paymentModes);
                    } else {
                        paymentModes = (List) cachedPaymentModes;
                    }

                    // The view model is fetched once here for the form, and asked again below for
                    // hidesOptionalFields.
                    BillEditState uiState = activity.getViewModel();

                    // Each callback is a BillEditAction for the activity with its own kind number.
                    // It is rebuilt only when the activity instance differs from the one recorded
                    // on the last pass or its slot is still empty, so otherwise the form receives
                    // the same object between recompositions.
                    boolean changedDate = composer2.changedInstance(activity);
                    Object dateObj = composer2.rememberedValue();
                    if (changedDate || dateObj == Composer.Companion.getEmpty()) {
                        dateObj = new BillEditAction(activity, 2);
                        composer2.updateRememberedValue(dateObj);
                    }
                    // Action kinds 2 to 6 fill the five callback arguments of editBillContent in
                    // that order, right after the payment modes.
                    Function0 onSave = (Function0) dateObj;

                    boolean changedTitle = composer2.changedInstance(activity);
                    Object titleObj = composer2.rememberedValue();
                    if (changedTitle || titleObj == Composer.Companion.getEmpty()) {
                        titleObj = new BillEditAction(activity, 3);
                        composer2.updateRememberedValue(titleObj);
                    }
                    Function0 onBack = (Function0) titleObj;

                    boolean changedPayer = composer2.changedInstance(activity);
                    Object payerObj = composer2.rememberedValue();
                    if (changedPayer || payerObj == Composer.Companion.getEmpty()) {
                        payerObj = new BillEditAction(activity, 4);
                        composer2.updateRememberedValue(payerObj);
                    }
                    Function0 onPickDate = (Function0) payerObj;

                    boolean changedAmount = composer2.changedInstance(activity);
                    Object amountObj = composer2.rememberedValue();
                    if (changedAmount || amountObj == Composer.Companion.getEmpty()) {
                        amountObj = new BillEditAction(activity, 5);
                        composer2.updateRememberedValue(amountObj);
                    }
                    Function0 onPickTime = (Function0) amountObj;

                    boolean changedCurrency = composer2.changedInstance(activity);
                    Object currencyObj = composer2.rememberedValue();
                    if (changedCurrency || currencyObj == Composer.Companion.getEmpty()) {
                        currencyObj = new BillEditAction(activity, 6);
                        composer2.updateRememberedValue(currencyObj);
                    }
                    Function0 onDelete = (Function0) currencyObj;

                    // The duplicate and scan callbacks stay null while optional fields are hidden; the
                    // form receives null for those slots.
                    Function0 onDuplicate = null;
                    if (!activity.getViewModel().hidesOptionalFields()) {
                        // Both branches open a replace group with its own key, so the slot holding
                        // the kind-7 action lives inside its own group and toggling
                        // hidesOptionalFields does not shift the remembered slots read after it.
                        composer2.startReplaceGroup(-312845857);
                        boolean changedRate = composer2.changedInstance(activity);
                        Object rateObj = composer2.rememberedValue();
                        if (changedRate || rateObj == Composer.Companion.getEmpty()) {
                            rateObj = new BillEditAction(activity, 7);
                            composer2.updateRememberedValue(rateObj);
                        }
                        onDuplicate = (Function0) rateObj;
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-312810952);
                        composer2.endReplaceGroup();
                    }

                    Function0 onScan = null;
                    if (!activity.getViewModel().hidesOptionalFields()) {
                        // Same layout for the kind-8 action, with group keys separate from the
                        // block above.
                        composer2.startReplaceGroup(-312743836);
                        boolean changedLoc = composer2.changedInstance(activity);
                        Object locObj = composer2.rememberedValue();
                        if (changedLoc || locObj == Composer.Companion.getEmpty()) {
                            locObj = new BillEditAction(activity, 8);
                            composer2.updateRememberedValue(locObj);
                        }
                        onScan = (Function0) locObj;
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-312713736);
                        composer2.endReplaceGroup();
                    }

                    // Unlike categories and payment modes, the project row is read from the
                    // database on every run of this body.
                    DBProject project = activity.db.getProject(activity.bill.getProjectId());
                    // Falls back to access level 4 (may edit) when the project row is not found.
                    int accessLevel = project != null ? project.getAccessLevel() : 4;

                    // The access level is the last data argument, and onDuplicate and onScan may
                    // arrive as null.
                    BillEditSections.editBillContent(uiState, categories, paymentModes, onSave, onBack, onPickDate, onPickTime, onDelete, onDuplicate, onScan, accessLevel, composer2, 0, 0);
                } else {
                    // On a skip, none of the database reads or callback lookups above run.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
