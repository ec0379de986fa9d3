package net.nortetra.cowspent.android.project.create;

import androidx.compose.ui.node.b;

import java.util.Locale;

import net.nortetra.cowspent.model.ProjectType;

import unnamed.BackNavigationIcon;
import unnamed.DefaultValueProvider;
import unnamed.MultiContentLambda;
import unnamed.ProjectCreateState;
import unnamed.ProjectFieldLambda;
import unnamed.ProjectFormLambda;
import unnamed.ProjectLambda;
import unnamed.ProjectScreenUpdater;
import unnamed.ProjectStrings;
import unnamed.SelectableChipUpdater;
import unnamed.SwitchLambda;
import unnamed.TextLambda;
import unnamed.ar;
import unnamed.bl2;
import unnamed.bx2;
import unnamed.e20;
import unnamed.ej0;
import unnamed.ey1;
import unnamed.f20;
import unnamed.g20;
import unnamed.gf2;
import unnamed.gs0;
import unnamed.i20;
import unnamed.k02;
import unnamed.k10;
import unnamed.k40;
import unnamed.k92;
import unnamed.n13;
import unnamed.oa0;
import unnamed.on1;
import unnamed.p13;
import unnamed.q40;
import unnamed.rn1;
import unnamed.st0;
import unnamed.sx2;
import unnamed.u51;
import unnamed.u9;
import unnamed.v51;
import unnamed.vu0;
import unnamed.wa0;
import unnamed.xr0;
import unnamed.xt0;
import unnamed.ya;

/**
 * Compose-generated screen for creating a project: scaffold, then up to three dialogs driven by
 * the state's showDiscardDialog, showErrorDialog and errorMessage values.
 */
public abstract class NewProjectScreenKt {
    public static final void NewProjectScreen(ProjectCreateState state, st0 onDismiss, st0 onSave, st0 onTypeSelected, st0 onNavigateUp, st0 onCreate, vu0 composer, int changed) {
        composer.a0(-1391782910);
        // Each parameter takes a slot in the changed-bits word; the higher value in each ternary
        // marks the argument as changed since the last composition.
        int dirty = (composer.i(state) ? 4 : 2) | changed | (composer.i(onDismiss) ? 32 : 16) | (composer.i(onSave) ? 256 : 128) | (composer.i(onTypeSelected) ? 2048 : 1024) | (composer.i(onNavigateUp) ? 16384 : 8192) | (composer.i(onCreate) ? 131072 : 65536);
        // Skip the body only when nothing changed and the composer allows skipping; the mask 74899
        // covers the low bit plus the low bit of every parameter slot.
        if (!composer.R(dirty & 1, (dirty & 74899) != 74898)) {
            composer.U();
        } else {
            String title = state.getTitle();
            ProjectType projectType = state.getProjectType();
            // Only onCreate's own slot is tested here, so the cached effect block is rebuilt just
            // when that callback differs.
            boolean createChanged = (dirty & 458752) == 131072;
            Object launchEffect = composer.O();
            ya empty = q40.a;
            // The cached block is reused unless onCreate changed or nothing was stored yet (the
            // composer returns the empty sentinel).
            if (createChanged || launchEffect == empty) {
                launchEffect = new NewProjectScreenKt$NewProjectScreen$1$1(onCreate, null);
                composer.i0(launchEffect);
            }
            // The effect is keyed on title and project type, so it restarts whenever either of
            // them changes.
            oa0.f(title, projectType, (xt0) launchEffect, composer);
            gf2.a(null, null, v51.M(1427307271, new BackNavigationIcon(onNavigateUp, 21, (byte) 0), composer), null, null, v51.M(-1131361590, new ProjectFormLambda(state, onTypeSelected, 0), composer), 0, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, v51.M(-1060951488, new MultiContentLambda(state, onSave, onDismiss, 1), composer), composer, 196992, 12582912, 131035);
            if (((Boolean) state.showDiscardDialog.getValue()).booleanValue()) {
                // Each dialog branch opens a group with its own key even when it draws nothing, so
                // the group layout stays the same whichever branch runs.
                composer.Z(1017149114);
                // Reuse the dismiss handler unless state changed, either by its slot bits or by a
                // fresh check when those bits are uncertain.
                boolean stateChanged = (dirty & 14) == 4 || composer.i(state);
                Object dismissRequest = composer.O();
                if (stateChanged || dismissRequest == empty) {
                    dismissRequest = new ProjectFieldLambda(state, 7);
                    composer.i0(dismissRequest);
                }
                u9.c((st0) dismissRequest, v51.M(-1012214699, new ProjectFormLambda(state, onTypeSelected, 1), composer), null, v51.M(1287449875, new ProjectLambda(state, 3), composer), ProjectStrings.discardDialogTitle, ProjectStrings.discardDialogText, null, 0L, 0L, null, composer, 224304, 964);
                composer.q(false);
            } else {
                composer.Z(1017862176);
                composer.q(false);
            }
            if (((Boolean) state.showErrorDialog.getValue()).booleanValue()) {
                composer.Z(1017921634);
                Object errorDismissRequest = composer.O();
                // This handler captures nothing, so it is created once and never replaced.
                if (errorDismissRequest == empty) {
                    errorDismissRequest = new DefaultValueProvider(9);
                    composer.i0(errorDismissRequest);
                }
                u9.c((st0) errorDismissRequest, ProjectStrings.errorDialogConfirm, null, null, ProjectStrings.errorDialogTitle, ProjectStrings.errorDialogText, null, 0L, 0L, null, composer, 221238, 972);
                composer.q(false);
            } else {
                composer.Z(1018380992);
                composer.q(false);
            }
            // A non-null message shows a third dialog whose body is built from the state.
            String errorMessage = (String) state.errorMessage.getValue();
            if (errorMessage != null) {
                composer.Z(1018442372);
                boolean stateChanged2 = (dirty & 14) == 4 || composer.i(state);
                Object messageDismissRequest = composer.O();
                if (stateChanged2 || messageDismissRequest == empty) {
                    messageDismissRequest = new ProjectFieldLambda(state, 8);
                    composer.i0(messageDismissRequest);
                }
                u9.c((st0) messageDismissRequest, v51.M(1844278029, new ProjectLambda(state, 4), composer), null, null, ProjectStrings.errorMessageTitle, v51.M(-2016725623, new ProjectLambda(state, 0), composer), null, 0L, 0L, null, composer, 221232, 972);
                composer.q(false);
            } else {
                composer.Z(1018869056);
                composer.q(false);
            }
        }
        // Register a restart lambda so this function can recompose alone with the same arguments.
        k92 scope = composer.u();
        if (scope != null) {
            scope.d = new ProjectScreenUpdater(state, onDismiss, onSave, onTypeSelected, onNavigateUp, onCreate, changed);
        }
    }

    /**
     * Upper-cased section label above the given content, laid out as a column with 8 units of
     * vertical padding.
     */
    public static final void StyledLabel(String text, androidx.compose.runtime.internal.a content, vu0 composer, int changed) {
        composer.a0(952733247);
        int dirty = (composer.g(text) ? 4 : 2) | changed;
        if (!composer.R(dirty & 1, (dirty & 19) != 18)) {
            composer.U();
        } else {
            rn1 modifier = k10.U(bl2.a, 0.0f, 8.0f, 1);
            i20 measurePolicy = g20.a(u51.g, ej0.f0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            k02 localMap = composer.m();
            rn1 materialized = ProjectStrings.materialize(composer, modifier);
            k40.l.getClass();
            // Column layout node: create it on first composition, reuse it afterwards
            composer.c0();
            // When the composer is inserting, a new node is created; otherwise the existing one is
            // reused.
            if (composer.S) {
                composer.l(b.L0);
            } else {
                composer.l0();
            }
            gs0.A(ej0.p0, composer, measurePolicy);
            gs0.A(ej0.o0, composer, localMap);
            Integer boxedKeyHash = keyHash;
            gs0.A(ej0.q0, composer, boxedKeyHash);
            gs0.z(composer);
            gs0.A(ej0.n0, composer, materialized);
            // Locale.ROOT keeps the upper-casing the same whatever the device locale is.
            String upperCase = text.toUpperCase(Locale.ROOT);
            sx2 textStyle = ((n13) composer.k(p13.b)).g;
            long color = ((e20) composer.k(f20.a)).d();
            xr0 fontWeight = xr0.Z;
            bx2.b(upperCase, k10.W(on1.a, 0.0f, 0.0f, 0.0f, 8.0f, 7), color, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 196656, 0, 65496);
            // Content is drawn after the label inside the same column; the group is closed just
            // below.
            content.i(composer, 6);
            composer.q(true);
        }
        k92 scope = composer.u();
        if (scope != null) {
            scope.d = new TextLambda(changed, 23, text, content);
        }
    }

    /**
     * Chip whose colours depend on selected; the two branches use separate group keys so switching
     * selection swaps groups cleanly.
     */
    public static final void SelectableChip(String text, boolean selected, st0 onClick, vu0 composer, int changed) {
        composer.a0(658490151);
        int dirty = changed | (composer.g(text) ? 4 : 2) | (composer.h(selected) ? 32 : 16) | (composer.i(onClick) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 147) != 146)) {
            wa0 colors;
            if (selected) {
                composer.Z(1964606424);
                ey1 defaults = ar.a;
                colors = ar.a(24576, 14, ((e20) composer.k(f20.a)).e(), composer);
                composer.q(false);
            } else {
                composer.Z(1964710584);
                ey1 defaults = ar.a;
                colors = ar.a(24576, 14, ((e20) composer.k(f20.a)).g(), composer);
                composer.q(false);
            }
            // Moves onClick's changed bits (slot at bit 6) down to the first parameter slot of the
            // callee.
            androidx.compose.material.b.a(onClick, null, false, null, null, null, colors, null, v51.M(1507164471, new SwitchLambda(text, selected), composer), composer, (dirty >> 6) & 14 | 805306368, 382);
        } else {
            composer.U();
        }
        k92 scope = composer.u();
        if (scope != null) {
            scope.d = new SelectableChipUpdater(text, selected, onClick, changed);
        }
    }
}
