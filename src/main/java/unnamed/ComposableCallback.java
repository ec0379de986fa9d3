/*
 * Each constructor fixes kind and puts its arguments into the untyped fields. Later, invoke
 * receives a Composer and an Integer, casts the fields back and calls the matching composable with
 * them. The call to the settings switch or to the currency row is made with the arguments captured
 * earlier, and invoke returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.nortetra.cowspent.android.settings.SettingsComposables;
import net.nortetra.cowspent.model.DBCurrency;

/**
 * The restart block of two of the app's composables; kind picks which one invoke calls and how the
 * shared Object fields are cast: 3 the switch setting, 2 a currency row. Its kinds 0 and 1, the
 * restarts of library composables (a button, a tri-state toggle), are in ComposableCallback.2.java,
 * out of the build.
 */
public final class ComposableCallback implements ComposableFunction2 {
    /**
     * Set to 3 by the switch constructor and to 2 by the currency one; invoke treats every value
     * other than 2 as the switch.
     */
    public final int kind;
    public final boolean enabled;
    public final int changedFlags;
    /**
     * Holds the first String for kind 3 and the first Function0 for kind 2; the other Object
     * fields are reused across kinds the same way, so their names don't describe their contents.
     */
    public final Object stateHolder;
    public final Object extra;
    public final Object composer;
    public final Object content;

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
            default: {
                final String s = (String)stateHolder;
                final String s2 = (String)composer;
                final Function1 function1 = (Function1)extra;
                final Composer composer2 = (Composer)o;
                ((Integer)o2).getClass();
                // The switch gets changed flags computed from the constant 1, while the stored
                // changedFlags goes in as its last argument.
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
                // The stored flags are ORed with 1 before updateChangedFlags; for example, stored
                // 6 becomes 7.
                CurrencyComposables.currencyItem(dbCurrency, s3, enabled, function2, function3, composer3, ComposerUtils.updateChangedFlags(changedFlags | n));
                return instance;
            }
        }
    }

    /**
     * The int n is not stored; n2 becomes changedFlags.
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
     * The currency goes into composer and the String into content, so the kind 2 branch of invoke
     * must cast them in this same crosswise layout.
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

    /** The currency row that kind 2 runs again ({@link ListViews#currencyRow}). */
    static final class CurrencyComposables {
        static void currencyItem(DBCurrency currency, String mainCurrency, boolean selected, Function0 onEdit, Function0 onDelete, Composer composer, int changed) {
            ListViews.currencyRow(currency, mainCurrency, selected, onEdit, onDelete, composer, changed);
        }
    }

    /** The changed flags of a restarted call. */
    static final class ComposerUtils {
        static int updateChangedFlags(int flags) {
            return RecomposeScopeImplKt.updateChangedFlags(flags);
        }
    }
}
