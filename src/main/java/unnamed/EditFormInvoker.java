/*
 * Deferred composable call that stores every argument for one of two screens and replays them when
 * invoked with a composer. The constructor used fixes the mode: 0 renders the edit form and 1
 * renders the bills list. Both modes share the same fields, so a slot holds different kinds of
 * values depending on mode. invoke casts each slot back to the type its mode expects and sets bit
 * 0 of flags before calling the screen's renderer.
 */
package unnamed;

import net.nortetra.cowspent.android.main.BillsListScreenUtils;
import net.nortetra.cowspent.persistence.CowspentDatabase;

import java.util.List;

public final class EditFormInvoker implements ComposableFunction2 {
    public final int mode;
    public final Object primaryArg; // modifier or bills view state
    public final Object secondaryArg; // screenTitle or persistence
    public final Object tertiaryArg; // screenSubtitle or billsFilter
    public final Object quaternaryArg; // form state or callback
    public final Object listArg; // users or callback
    /**
     * In edit-form mode these hold the three extra strings; in bills-list mode they hold
     * onViewSettlement, onViewChart and the export launcher.
     */
    public final Object extraArg1;
    public final Object extraArg2;
    public final Object extraArg3;
    /**
     * Holds the first callback argument of the edit form, or onAdd in bills-list mode.
     */
    public final ActionCallback action;
    /**
     * actionArg1 to actionArg3 hold the edit form's three trailing callbacks, or the settings,
     * back and info callbacks in bills-list mode.
     */
    public final ActionCallback actionArg1;
    public final ActionCallback actionArg2;
    public final ActionCallback actionArg3;
    /**
     * Holds the removing consumer for the edit form, or onSelect for the bills list.
     */
    public final Consumer consumer;
    /**
     * Both flag words are kept raw until invoke; only flags gets bit 0 forced on.
     */
    public final int flags;
    public final int extraFlags;

    public EditFormInvoker(UiModifier modifier, ActionCallback actionCallback, String screenTitle, String screenSubtitle, FormState formModel, List users, String extra1, String extra2, String extra3, ActionCallback actionCallback1, ActionCallback actionCallback2, ActionCallback actionCallback3, Consumer removing, int flags, int extraFlags) {
        this.mode = 0; // edit form
        this.primaryArg = modifier;
        this.action = actionCallback;
        this.secondaryArg = screenTitle;
        this.tertiaryArg = screenSubtitle;
        this.quaternaryArg = formModel;
        this.listArg = users;
        this.extraArg1 = extra1;
        this.extraArg2 = extra2;
        this.extraArg3 = extra3;
        this.actionArg1 = actionCallback1;
        this.actionArg2 = actionCallback2;
        this.actionArg3 = actionCallback3;
        this.consumer = removing;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    public EditFormInvoker(BillsViewState billsViewState, CowspentDatabase persistence, BillsFilter billsFilter, ActionCallback onAdd, Consumer onSelect, Consumer onViewSettlement, Consumer onViewChart, ComposableFunction2 exportLauncher, ActionCallback onNavigateToSettings, ActionCallback onBackClick, ActionCallback onShowInfo, ActionCallback syncStatus, ActionCallback onRefresh, int flags, int extraFlags) {
        this.mode = 1; // bills list
        this.primaryArg = billsViewState;
        this.secondaryArg = persistence;
        this.tertiaryArg = billsFilter;
        this.action = onAdd;
        this.consumer = onSelect;
        this.extraArg1 = onViewSettlement;
        this.extraArg2 = onViewChart;
        this.extraArg3 = exportLauncher;
        this.actionArg1 = onNavigateToSettings;
        this.actionArg2 = onBackClick;
        this.actionArg3 = onShowInfo;
        this.quaternaryArg = syncStatus;
        this.listArg = onRefresh;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the two constructors set mode, so it is 0 or 1, and anything but 0 takes the
        // bills-list branch.
        switch (this.mode) {
            case 0:
                UiModifier modifier = (UiModifier) this.primaryArg;
                String title = (String) this.secondaryArg;
                String subtitle = (String) this.tertiaryArg;
                FormState formModel = (FormState) this.quaternaryArg;
                List users = (List) this.listArg;
                String extra1 = (String) this.extraArg1;
                String extra2 = (String) this.extraArg2;
                String extra3 = (String) this.extraArg3;
                // The first argument is the composer; the second is cast to Integer and only
                // dereferenced, so its value is unused.
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on before the renderer sees it, for example flags 6 becomes 7.
                int i = this.flags | 1;
                // Both flag words go through updateFlags here.
                EditFormScreen.render(modifier, this.action, title, subtitle, formModel, users, extra1, extra2, extra3, this.actionArg1, this.actionArg2, this.actionArg3, this.consumer, composer, ComposerUtils.updateFlags(i), ComposerUtils.updateFlags(this.extraFlags));
                // The call runs for its rendering effect and returns the unit singleton.
                return UnitValue.INSTANCE;
            default:
                BillsViewState billsViewState = (BillsViewState) this.primaryArg;
                CowspentDatabase persistence = (CowspentDatabase) this.secondaryArg;
                BillsFilter billsFilter = (BillsFilter) this.tertiaryArg;
                Consumer onViewSettlement = (Consumer) this.extraArg1;
                Consumer onViewChart = (Consumer) this.extraArg2;
                ComposableFunction2 exportLauncher = (ComposableFunction2) this.extraArg3;
                // In bills-list mode, quaternaryArg and listArg carry syncStatus and onRefresh,
                // passed as the renderer's last two callbacks.
                ActionCallback syncStatus = (ActionCallback) this.quaternaryArg;
                ActionCallback onRefresh = (ActionCallback) this.listArg;
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Same bit-0 rule as the edit form, for example flags 0 becomes 1.
                int i2 = this.flags | 1;
                // As in the edit form, extraFlags also passes through updateFlags in this mode.
                BillsListScreenUtils.renderBillsList(billsViewState, persistence, billsFilter, this.action, this.consumer, onViewSettlement, onViewChart, exportLauncher, this.actionArg1, this.actionArg2, this.actionArg3, syncStatus, onRefresh, composer2, ComposerUtils.updateFlags(i2), ComposerUtils.updateFlags(this.extraFlags));
                return UnitValue.INSTANCE;
        }
    }
}
