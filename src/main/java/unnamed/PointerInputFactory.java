/*
 * Modifier factory that, when enabled, appends a pointer-input modifier keyed on state,
 * orientation, maxPx and isRtl. The modifier uses a handler built from those values, the bounds,
 * the anchors and a coroutine scope cached with the composer. When disabled, it returns the
 * incoming modifier unchanged.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.EmptyCoroutineContext;

public final class PointerInputFactory implements yt0 {
    public final boolean enabled;
    public final hg0 state;
    public final ap1 orientation;
    public final float maxPx;
    public final boolean isRtl;
    public final cq1 minBound;
    public final bo2 maxBound;
    public final cq1 anchors;

    public PointerInputFactory(boolean enabled, androidx.compose.material.l state, ap1 orientation, float maxPx, boolean isRtl, yy1 minBound, yy1 maxBound, cq1 anchors) {
        this.enabled = enabled;
        this.state = state;
        this.orientation = orientation;
        this.maxPx = maxPx;
        this.isRtl = isRtl;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.anchors = anchors;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        rn1 modifier = (rn1) obj;
        vu0 composer = (vu0) obj2;
        ((Integer) obj3).intValue();
        composer.Z(1945228890);
        if (this.enabled) {
            composer.Z(-1679801122);
            Object cachedScope = composer.O();
            ya empty = q40.a;
            // The scope is made from EmptyCoroutineContext only while the cached value is still
            // the empty marker q40.a, and is reused afterwards.
            if (cachedScope == empty) {
                cachedScope = oa0.t(EmptyCoroutineContext.b, composer);
                composer.i0(cachedScope);
            }
            y80 coroutineScope = (y80) cachedScope;
            // These keys go to ms2 with the handler; orientation is among the keys but not among
            // the handler's constructor arguments.
            Object[] keys = {this.state, this.orientation, Float.valueOf(this.maxPx), Boolean.valueOf(this.isRtl)};
            // Bitwise | instead of || makes every check run on each pass, whatever an earlier one
            // returned.
            boolean changed = composer.h(this.isRtl) | composer.d(this.maxPx);
            cq1 minBound = this.minBound;
            changed = changed | composer.g(minBound);
            bo2 maxBound = this.maxBound;
            changed = changed | composer.g(maxBound) | composer.i(coroutineScope) | composer.i(this.state);
            cq1 anchors = this.anchors;
            changed = composer.g(anchors) | changed;
            Object cachedHandler = composer.O();
            // The handler is rebuilt when any check reports true or nothing has been cached yet;
            // otherwise the cached one is reused.
            if (changed || cachedHandler == empty) {
                androidx.compose.material.p newHandler = new androidx.compose.material.p(this.isRtl, this.maxPx, minBound, maxBound, coroutineScope, this.state, anchors);
                composer.i0(newHandler);
                cachedHandler = newHandler;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) cachedHandler;
            d22 pointerInputDefaults = ns2.a;
            modifier = modifier.e(new ms2(null, null, keys, handler, 3));
            composer.q(false);
        } else {
            // The disabled path passes its own key, different from the enabled path's, and adds
            // nothing to the modifier.
            composer.Z(-1678708124);
            composer.q(false);
        }
        composer.q(false);
        return modifier;
    }
}
