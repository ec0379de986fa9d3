package unnamed;

import androidx.compose.ui.state.ToggleableState;

import net.nortetra.cowspent.android.settings.SettingsComposables;
import net.nortetra.cowspent.model.DBCurrency;

/**
 * One callback type covering four composables; kind picks which one invoke calls and how the
 * shared Object fields are cast.
 */
public final class ComposableCallback implements ComposableFunction2 {
    public final int kind;
    public final boolean enabled;
    public final int changedFlags;
    public final Object stateHolder;
    public final Object extra;
    public final Object composer;
    public final Object content;

    /**
     * Kind 0, a button: stateHolder is the click action, composer the modifier, content the style,
     * extra the content lambda.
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
        final int n = 1;
        final int changedFlags = this.changedFlags;
        final Object content = this.content;
        final Unit instance = Unit.INSTANCE;
        final Object extra = this.extra;
        final Object composer = this.composer;
        final Object stateHolder = this.stateHolder;
        switch (kind) {
            // Kind 3, the switch setting: stateHolder and composer carry strings, extra the change
            // callback.
            default: {
                final String s = (String)stateHolder;
                final String s2 = (String)composer;
                final Function1 function1 = (Function1)extra;
                final Composer composer2 = (Composer)o;
                ((Integer)o2).getClass();
                // Unlike the other kinds, the flags passed here are built from 1 only, and
                // changedFlags goes in as the last argument instead.
                final int g = ComposerUtils.updateChangedFlags(1);
                final boolean enabled = this.enabled;
                SettingsComposables.SwitchSetting(s, s2, content, enabled, function1, composer2, g, changedFlags);
                return instance;
            }
            case 2: {
                final DBCurrency dbCurrency = (DBCurrency)composer;
                final String s3 = (String)content;
                final Function0 function2 = (Function0)stateHolder;
                final Function0 function3 = (Function0)extra;
                final Composer composer3 = (Composer)o;
                o2.getClass();
                // OR-ing in 1 sets the lowest bit before the flags are passed on; for example
                // changedFlags 6 becomes 7.
                CurrencyComposables.currencyItem(dbCurrency, s3, enabled, function2, function3, composer3, ComposerUtils.updateChangedFlags(changedFlags | n));
                return instance;
            }
            case 1: {
                final ToggleableState toggleableState = (ToggleableState)content;
                final Function0 function4 = (Function0)stateHolder;
                final Modifier modifier = (Modifier)composer;
                final ToggleColors colors = (ToggleColors)extra;
                final Composer composer4 = (Composer)o;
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
                o2.getClass();
                ButtonComposables.button(function5, modifier2, enabled, style, a, composer5, ComposerUtils.updateChangedFlags(changedFlags | n));
                return instance;
            }
        }
    }

    /**
     * The int n is not stored; only n2 becomes changedFlags.
     */
    public ComposableCallback(final String s, final String s2, final Object o, final boolean b, final Function1 function1, final int n, final int n2) {
        this.kind = 3;
        this.stateHolder = s;
        this.composer = s2;
        this.content = o;
        this.enabled = b;
        this.extra = function1;
        this.changedFlags = n2;
    }

    /**
     * Kind 1, the tri-state toggle; content holds the ToggleableState.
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

    /**
     * Kind 2, a currency row; composer holds the DBCurrency and content its label.
     */
    public ComposableCallback(final DBCurrency dbCurrency, final String s, final boolean b, final Function0 function0, final Function0 function2, final int n) {
        this.kind = 2;
        this.composer = dbCurrency;
        this.content = s;
        this.enabled = b;
        this.stateHolder = function0;
        this.extra = function2;
        this.changedFlags = n;
    }
}
