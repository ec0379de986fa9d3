/*
 * Turns a one-Float callback into a coroutine launch. Each invoke unboxes the Float and picks the
 * top settle builder for kind 0, or the bottom one for any other kind. It passes that builder the
 * animatable, values, bars and padding fixed at construction, then launches it in the held scope.
 * SankeyContentLambda creates kind 0 for its member row and kind 1 for its category row, and
 * remembers each one.
 */
package net.nortetra.cowspent.android.statistics;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.animation.core.Animatable;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import unnamed.BuildersKt;

public final class SankeyAnimationLambda implements Function1 {
    /**
     * Only 0 is tested; every other value takes the bottom path.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final Animatable animatable;
    public final List memberValues;
    public final ArrayList memberBars;
    public final float padding;

    public SankeyAnimationLambda(CoroutineScope scope, Animatable animatable, List memberValues, ArrayList memberBars, float padding, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.animatable = animatable;
        this.memberValues = memberValues;
        this.memberBars = memberBars;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing fails with an exception if the argument is null or not a Float.
        float progress = ((Float) obj).floatValue();
        switch (kind) {
            case 0: {
                // Every call starts a new coroutine, so repeated calls can leave several launches
                // running in the same scope.
                BuildersKt.launch(this.scope, null, null, TopFocalSettleLambdaKt.topFocalSettle(this.animatable, this.memberValues, this.memberBars, this.padding, progress), 3);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                BuildersKt.launch(this.scope, null, null, BottomFocalSettleLambdaKt.bottomFocalSettle(this.animatable, this.memberValues, this.memberBars, this.padding, progress), 3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
