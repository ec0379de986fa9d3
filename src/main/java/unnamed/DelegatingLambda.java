/*
 * Stores up to five captured values plus a set of changed bits, and when called with a Composer
 * and an Integer it calls one of three composables, chosen by kind, with those values. The Integer
 * argument is only type-checked. The stored changed bits, with bit 0x1 set, go through
 * updateChangedFlags before each call. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class DelegatingLambda implements ComposableFunction2 {
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object second;
    public final Object fifth;
    public final int changedBits;
    /**
     * Any value other than 0 or 1 takes the ComposerUtils.screen branch, including the 2 that the
     * shorter constructor sets. A kind of 0 selects the a.o call, and 1 selects the ListContent
     * branch.
     */
    public final int kind;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                final ScreenState screenState = (ScreenState)this.first;
                final ItemState itemState = (ItemState)this.second;
                final Object third = this.third;
                final Object fourth = this.fourth;
                final ActionHandler actionHandler = (ActionHandler)this.fifth;
                ((Integer)o2).intValue();
                ComposerUtils.screen(screenState, itemState, third, fourth, actionHandler, (Composer)o, ComposerUtils.updateChangedFlags(this.changedBits | 0x1));
                return Unit.INSTANCE;
            }
            case 0: {
                final androidx.compose.runtime.internal.a a = (androidx.compose.runtime.internal.a)this.first;
                ((Integer)o2).getClass();
                // In this branch bit 0x1 is OR'ed in after updateChangedFlags rather than before
                // it. Here first is the receiver of the call and is not passed as an argument.
                a.o(this.third, this.fourth, this.second, this.fifth, (Composer)o, ComposerUtils.updateChangedFlags(this.changedBits) | 0x1);
                return Unit.INSTANCE;
            }
            case 1: {
                final List collection = (List)this.first;
                final ActionCallback actionCallback = (ActionCallback)this.third;
                final Consumer consumer = (Consumer)this.fourth;
                final ComposableFunction2 composableFunction2 = (ComposableFunction2)this.second;
                final ActionCallback actionCallback2 = (ActionCallback)this.fifth;
                ((Integer)o2).getClass();
                ListContent.content(collection, actionCallback, consumer, composableFunction2, actionCallback2, (Composer)o, ComposerUtils.updateChangedFlags(this.changedBits | 0x1));
                return Unit.INSTANCE;
            }
        }
    }

    public DelegatingLambda(final ScreenState first, final ItemState second, final Object third, final Object fourth, final ActionHandler fifth, final int changedBits) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedBits = changedBits;
    }

    /**
     * Arguments arrive in the order first, third, fourth, second, fifth and are stored under the
     * matching field names, so the branches read them back by name rather than by position.
     */
    public DelegatingLambda(final Object first, final Object third, final Object fourth, final Object second, final Object fifth, final int changedBits, final int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.changedBits = changedBits;
    }
}
