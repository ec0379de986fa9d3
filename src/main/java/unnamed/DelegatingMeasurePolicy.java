/*
 * Measures a layout by copying the scope's layout direction, density and font scale into a shared
 * LayoutNodeState, then running a stored measure function in one of two scopes. The index counter
 * for the chosen scope is zeroed before the run and read afterwards. The result, the state and
 * that count go into a DelegatingMeasureResult.
 */
package unnamed;

import java.util.List;

public final class DelegatingMeasurePolicy extends MeasurePolicyBase {
    public final LayoutNodeState state;
    public final ComposableFunction2 measureRunner;

    /**
     * The string is passed only to the base class.
     */
    public DelegatingMeasurePolicy(final LayoutNodeState state, final ComposableFunction2 measureRunner, final String s) {
        super(s);
        this.state = state;
        this.measureRunner = measureRunner;
    }

    @Override
    public LayoutStateSource measure(final MeasureScope layoutNode, final List list, final long n) {
        final LayoutNodeState state = this.state;
        final MeasureScopeState scope = state.measureScope;
        scope.layoutDirection = layoutNode.getLayoutDirection();
        scope.density = layoutNode.getDensity();
        scope.fontScale = layoutNode.getFontScale();
        final boolean lookingAhead = layoutNode.isLookingAhead();
        final ComposableFunction2 measureRunner = this.measureRunner;
        int n2;
        // Outside the lookahead pass, a tree with a lookahead root measures through the post-lookahead scope
        if (!lookingAhead && state.root.lookaheadRoot != null) {
            // Zeroed first, so the value read back after invoke is what this run left there; the
            // trailing 0 marks this branch in the result, and 1 marks the other.
            state.postLookaheadIndex = 0;
            final LayoutStateSource layoutStateSource = (LayoutStateSource) measureRunner.invoke(state.postLookaheadScope, new MeasureConstraints(n));
            n2 = state.postLookaheadIndex;
            return new DelegatingMeasureResult(layoutStateSource, state, n2, layoutStateSource, 0);
        }
        state.currentIndex = 0;
        final LayoutStateSource layoutStateSource2 = (LayoutStateSource) measureRunner.invoke(scope, new MeasureConstraints(n));
        n2 = state.currentIndex;
        return new DelegatingMeasureResult(layoutStateSource2, state, n2, layoutStateSource2, 1);
    }
}
