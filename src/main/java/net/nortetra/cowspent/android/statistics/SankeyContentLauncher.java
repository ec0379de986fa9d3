/*
 * Coroutine launcher for the Sankey view: invoking it starts, in the held scope, the top-focal or
 * the bottom-focal jump built from the Animatable and index. It returns Unit at once, without
 * waiting for the launched work.
 */
package net.nortetra.cowspent.android.statistics;

import androidx.compose.animation.core.Animatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import unnamed.BuildersKt;

public final class SankeyContentLauncher implements Function0 {
    public final int branch;
    public final CoroutineScope scope;
    public final Animatable animatable;
    public final int index;

    /**
     * The constructor takes branch last although invoke reads it first; a caller passes 0 to get
     * the top jump.
     */
    public SankeyContentLauncher(CoroutineScope scope, Animatable animatable, int index, int branch) {
        this.branch = branch;
        this.scope = scope;
        this.animatable = animatable;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        Animatable animatable = this.animatable;
        CoroutineScope coroutineScope = this.scope;
        // One class serves two launch sites, selected by branch.
        switch (i) {
            case 0:
                BuildersKt.launch(coroutineScope, null, null, TopFocalJumpLambdaKt.topFocalJump(animatable, index), 3);
                return unit;
            // Any branch value other than 0, not just 1, takes the bottom jump.
            default:
                BuildersKt.launch(coroutineScope, null, null, BottomFocalJumpLambdaKt.bottomFocalJump(animatable, index), 3);
                return unit;
        }
    }
}
