/*
 * Holds the arguments of a Material button call or a tri-state toggle call, and makes that call
 * again when it is invoked with a composer and flags. Each constructor sets kind and spreads its
 * arguments over the shared Object fields. invoke switches on kind and casts the same fields back,
 * so a constructor's slot choices and its case must agree. Both cases pass changedFlags, with bit
 * 0 set, through ComposerUtils.updateChangedFlags and return Unit.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

import net.nortetra.cowspent.android.settings.SettingsComposables;
import net.nortetra.cowspent.model.DBCurrency;

// The library branches of ComposableCallback (kinds 0 and 1: the restart blocks of a Material button
// and tri-state toggle, with their constructors), moved out of ComposableCallback.java, which keeps
// the app's kinds 2 (a currency row) and 3 (the switch setting). They name classes that no served
// package has, so this file stays out of the build.
public final class ComposableCallback implements ComposableFunction2 {
    /**
     * Picks the case in invoke. The first constructor sets 0 and the second sets 1, and nothing
     * else writes it.
     */
    public final int kind;
    public final boolean enabled;
    /**
     * Flags of the wrapped call. invoke ORs in 1 before passing them on, so 6 becomes 7 and 7
     * stays 7.
     */
    public final int changedFlags;
    /**
     * The slots are Object so both kinds can share them. In kind 0, stateHolder is the click
     * Function0, composer the Modifier, content the ComponentStyle and extra the lambda. In kind
     * 1, content is the ToggleableState and extra the ToggleColors.
     */
    public final Object stateHolder;
    public final Object extra;
    public final Object composer;
    public final Object content;

    /**
     * Kind 0 (button). Each argument goes into the slot that case 0 casts it back from.
     */
    public ComposableCallback(final Function0 stateHolder, final Modifier composer, final boolean enabled, final ComponentStyle content, final androidx.compose.runtime.internal.a extra, final int changedFlags) {
        this.kind = 0;
        this.stateHolder = stateHolder;
        this.composer = composer;
        this.enabled = enabled;
        this.content = content;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        // The bit that is ORed into changedFlags in both cases.
        final int n = 1;
        final int changedFlags = this.changedFlags;
        final Object content = this.content;
        final Unit instance = Unit.INSTANCE;
        final Object extra = this.extra;
        final Object composer = this.composer;
        final Object stateHolder = this.stateHolder;
        switch (kind) {
            case 1: {
                final ToggleableState toggleableState = (ToggleableState)content;
                final Function0 function4 = (Function0)stateHolder;
                final Modifier modifier = (Modifier)composer;
                final ToggleColors colors = (ToggleColors)extra;
                final Composer composer4 = (Composer)o;
                // Throws NullPointerException when the second argument is null; its value is not
                // read otherwise.
                o2.getClass();
                ToggleComposables.triStateToggle(toggleableState, function4, modifier, enabled, colors, composer4, ComposerUtils.updateChangedFlags(changedFlags | n));
                return instance;
            }
            case 0: {
                final Function0 function5 = (Function0)stateHolder;
                final Modifier modifier2 = (Modifier)composer;
                final ComponentStyle style = (ComponentStyle)content;
                final androidx.compose.runtime.internal.a a = (androidx.compose.runtime.internal.a)extra;
                final Composer composer5 = (Composer)o;
                // Same null check on the second argument as in case 1.
                o2.getClass();
                ButtonComposables.button(function5, modifier2, enabled, style, a, composer5, ComposerUtils.updateChangedFlags(changedFlags | n));
                return instance;
            }
        }
    }

    /**
     * Kind 1 (toggle). The state goes into content and the colours into extra, matching the casts
     * in case 1.
     */
    public ComposableCallback(final ToggleableState state, final Function0 function0, final Modifier modifier, final boolean b, final ToggleColors colors, final int n) {
        this.kind = 1;
        this.content = state;
        this.stateHolder = function0;
        this.composer = modifier;
        this.enabled = b;
        this.extra = colors;
        this.changedFlags = n;
    }

}
