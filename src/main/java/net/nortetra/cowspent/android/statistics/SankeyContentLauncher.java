package net.nortetra.cowspent.android.statistics;

import unnamed.ActionCallback;
import unnamed.BuildersKt;
import unnamed.CoroutineScope;
import unnamed.Unit;

/**
 * Launches a coroutine that drives one animatable for one item index; branch picks which of two
 * suspend blocks runs it.
 */
public final class SankeyContentLauncher implements ActionCallback {
    public final int branch;
    public final CoroutineScope scope;
    public final androidx.compose.animation.core.a animatable;
    public final int index;

    public SankeyContentLauncher(CoroutineScope scope, androidx.compose.animation.core.a animatable, int index, int branch) {
        this.branch = branch;
        this.scope = scope;
        this.animatable = animatable;
        this.index = index;
    }

    @Override
    public final Object launchEffects() {
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        androidx.compose.animation.core.a animatable = this.animatable;
        CoroutineScope coroutineScope = this.scope;
        // One class serves two launch sites, selected by branch.
        switch (i) {
            case 0:
                // The trailing 3 leaves context and start mode at their defaults, so the block
                // starts at once in the scope's context.
                BuildersKt.launch(coroutineScope, null, null, new ProjectSankeyDiagramKt$SankeyContent$3$2$3$1$2$1$1(animatable, index, null), 3);
                return unit;
            default:
                // Every branch other than 0 takes this block, so an unexpected branch value still
                // launches rather than doing nothing.
                BuildersKt.launch(coroutineScope, null, null, new ProjectSankeyDiagramKt$SankeyContent$3$2$7$1$2$1$1(animatable, index, null), 3);
                return unit;
        }
    }
}
