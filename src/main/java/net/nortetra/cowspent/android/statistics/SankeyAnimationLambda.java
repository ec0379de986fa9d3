package net.nortetra.cowspent.android.statistics;

import java.util.ArrayList;
import java.util.List;

import unnamed.d23;
import unnamed.tt0;
import unnamed.y80;
import unnamed.yi1;

/**
 * Drag callback for one Sankey row; kind 0 animates the member row and any other value the
 * category row.
 */
public final class SankeyAnimationLambda implements tt0 {
    public final int kind;
    public final y80 scope;
    public final androidx.compose.animation.core.a animatable;
    public final List memberValues;
    public final ArrayList memberBars;
    public final float padding;

    public SankeyAnimationLambda(y80 scope, androidx.compose.animation.core.a animatable, List memberValues, ArrayList memberBars, float padding, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.animatable = animatable;
        this.memberValues = memberValues;
        this.memberBars = memberBars;
        this.padding = padding;
    }

    @Override
    public final Object m(Object obj) {
        // Each drag delta launches its own coroutine on scope, so several updates can run at once;
        // the order in which they apply depends on that coroutine code.
        float progress = ((Float) obj).floatValue();
        switch (kind) {
            case 0: {
                yi1.z(this.scope, null, null, new ProjectSankeyDiagramKt$SankeyContent$3$2$1$1$1(this.animatable, this.memberValues, this.memberBars, this.padding, progress, null), 3);
                return d23.a;
            }
            default: {
                yi1.z(this.scope, null, null, new ProjectSankeyDiagramKt$SankeyContent$3$2$5$1$1(this.animatable, this.memberValues, this.memberBars, this.padding, progress, null), 3);
                return d23.a;
            }
        }
    }
}
