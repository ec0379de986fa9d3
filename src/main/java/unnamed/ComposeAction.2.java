package unnamed;

import android.content.Context;
import android.graphics.Color;

import net.nortetra.cowspent.R;
import net.nortetra.cowspent.android.helper.ColorPickerKt;
import net.nortetra.cowspent.android.project.create.NewProjectScreenKt;
import net.nortetra.cowspent.model.DBProject;
import net.nortetra.cowspent.persistence.CowspentDatabase;

/**
 * Single class serving five composable bodies chosen by tag. Each constructor decides which of the
 * six slots holds what, and invoke casts the slots back, so slot order in a constructor and in its
 * case must match.
 *
 * The branches of ComposeAction that ComposeAction.java does not build, moved out of it: tag 3 copies
 * a library's layout internals (a layout host with its measure rules and insets, on minified names
 * that no served package has); tag 2 (a project screen built from CowspentDatabaseKt.projectScreen,
 * ProfilesHelper, AlertHelper, ProjectUpdateAction, ContextAction and AlertAction, which the first
 * commit does not have) is the app's, and nothing in the first commit creates it. This file stays
 * out of the build.
 */
public final class ComposeAction implements ComposableFunction2 {
    /**
     * Chooses the case in invoke. Only 2 and 3 draw, and any other value returns Unit at once.
     */
    public final int tag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    @Override
    public final Object invoke(Object o, Object o2) {
        int tag = this.tag;
        ComposeNodeLayout layout = androidx.compose.ui.node.b.L0;
        MarkerObject marker = EmptyMarker.VALUE;
        NoResult unit = NoResult.INSTANCE;
        // All six slots are read before the switch, but casting happens only inside a case, so
        // wrong types for a tag fail only when that case runs.
        Object third = this.third;
        Object second = this.second;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object first = this.first;
        boolean z = false;
        // Tags 0 to 3 have their own cases. Any other tag, including the 4 set by the
        // NewProjectModel constructor, runs the default body.
        switch (tag) {
            case 2:
                DBProject modelProject = (DBProject) first;
                CowspentDatabase modelDatabase = (CowspentDatabase) second;
                Long profileId = (Long) third;
                ProfilesHelper profilesHelper = (ProfilesHelper) fourth;
                Context context = (Context) fifth;
                AlertHelper alertHelper = (AlertHelper) sixth;
                // o is the composer and o2 the boxed changed flags. A null o2 throws on unboxing.
                UiComposer composer3 = (UiComposer) o;
                int flags3 = (Integer) o2;
                // Bit 0 of the flags is the first argument. The second is false only when the low
                // two bits are exactly 2: flags 2 or 6 give false, 1 or 3 give true.
                if (!composer3.shouldExecute(flags3 & 1, (flags3 & 3) != 2)) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                // Uses | rather than ||, so every changed check runs and stores its argument. A
                // short-circuit would skip recording the later ones.
                boolean updateChanged = composer3.changedInstance(modelDatabase) | composer3.changed(profileId) | composer3.changedInstance(profilesHelper) | composer3.changedInstance(context) | composer3.changedInstance(alertHelper);
                // Remembered values are read back by position, so these three remember blocks must
                // keep their order. Reordering them would hand each block another block's stored
                // object.
                Object rememberedUpdate = composer3.rememberedValue();
                // The marker means no value is stored yet, as on the first composition, so the
                // action is built even when nothing changed.
                if (updateChanged || rememberedUpdate == marker) {
                    // Rebuilt whenever any of the five captured inputs changes.
                    rememberedUpdate = new ProjectUpdateAction(modelDatabase, profileId, profilesHelper, context, alertHelper, 2);
                    composer3.updateRememberedValue(rememberedUpdate);
                }
                Callback1 onUpdate = (Callback1) rememberedUpdate;
                // The context action depends only on the context and the project.
                boolean contextChanged = composer3.changedInstance(context) | composer3.changedInstance(modelProject);
                Object rememberedContextAction = composer3.rememberedValue();
                if (contextChanged || rememberedContextAction == marker) {
                    rememberedContextAction = new ContextAction(7, context, modelProject);
                    composer3.updateRememberedValue(rememberedContextAction);
                }
                ComposableFunction2 onContextAction = (ComposableFunction2) rememberedContextAction;
                // The alert action captures only alertHelper, so only a change to it rebuilds the
                // action.
                boolean alertChanged = composer3.changedInstance(alertHelper);
                Object rememberedAlert = composer3.rememberedValue();
                if (alertChanged || rememberedAlert == marker) {
                    rememberedAlert = new AlertAction(alertHelper, 1);
                    composer3.updateRememberedValue(rememberedAlert);
                }
                MarkerObject databaseMarker = CowspentDatabase.MARKER;
                CowspentDatabaseKt.projectScreen(modelProject, modelDatabase, onUpdate, onContextAction, (Callback0) rememberedAlert, composer3, 72);
                return unit;
            case 3:
                LayoutHost layoutHost = (LayoutHost) first;
                StateValue content = (StateValue) second;
                MeasureRules measureRules = (MeasureRules) third;
                LayoutScope layoutScope = (LayoutScope) fourth;
                UiModifier modifier3 = (UiModifier) fifth;
                androidx.compose.runtime.internal.a contentLambda = (androidx.compose.runtime.internal.a) sixth;
                UiComposer composer4 = (UiComposer) o;
                int flags4 = (Integer) o2;
                // z is still false here, so this is the same test as in the other cases.
                if (!composer4.shouldExecute(flags4 & 1, (flags4 & 3) != 2 ? true : z)) {
                    composer4.skipToGroupEnd();
                    return unit;
                }
                // The density and insets are read from the scope on every run, so a changed scope
                // gives new sizes.
                ScreenDensity density = layoutScope.density;
                InsetValue top = layoutScope.top;
                InsetValue bottom = layoutScope.bottom;
                // The top inset, converted to dp by the density, goes to heightIn. The bottom
                // inset, also converted, goes to width.
                ModifierChain.layoutContent(layoutHost, content, measureRules, AlignmentSpec.width(AlignmentSpec.heightIn(modifier3, density.toDp(top.value()), 1), density.toDp(bottom.value())), contentLambda, composer4, 48);
                return unit;
            default:
                return unit;
        }
    }

    /**
     * Generic constructor. Objects must follow the slot order the matching case casts to, or
     * invoke throws ClassCastException.
     */
    public ComposeAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        // Nothing is checked here. A wrong tag or slot type shows up only when invoke runs.
        this.tag = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }
}
