/*
 * Delivers the prepare, start, progress and end phases of a window insets animation through a view
 * tree, depth-first from a view into its children. Each view may hold a callback in a tag, and a
 * callback whose dispatchMode is 0 keeps the phase from its descendants. At start, descendants
 * still receive the insets but not onStart. During progress each callback may return changed
 * insets for its subtree. The constructor only passes type, interpolator and duration to the base
 * animation.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

import net.nortetra.cowspent.R;

public final class WindowInsetsAnimationDispatcher extends InsetsAnimationImpl {
    /**
     * The first control point's y of 1.1 lifts the curve just above 1 late in the animation before
     * it settles at 1.
     */
    public static final PathInterpolator OVERSHOOT_INTERPOLATOR = new PathInterpolator(0f, 1.1f, 0f, 1f);
    public static final CurveInterpolator DEFAULT_CALLBACK = new CurveInterpolator();
    /**
     * Factor 1.5 gives 1-(1-t)^3, so halfway through the output is already 0.875, while the
     * accelerate curve below gives t^3, only 0.125 halfway.
     */
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator(1.5f);
    public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator(1.5f);

    public static void dispatchPrepare(View view, InsetsAnimation animation, RingBuffer bounds) {
        Callback callback = getCallback(view);
        if (callback != null) {
            callback.onPrepare(animation, bounds);
            // Mode 0 ends dispatch here, so this view's children are not prepared.
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int index = 0; index < viewGroup.getChildCount(); index++) {
                dispatchPrepare(viewGroup.getChildAt(index), animation, bounds);
            }
        }
    }

    public static void dispatchStart(View view, InsetsAnimation animation, WindowInsetsInfo insets, boolean shouldStopPropagation) {
        Callback callback = getCallback(view);
        boolean stopPropagation = shouldStopPropagation;
        if (callback != null) {
            callback.dispatchedInsets = insets;
            if (!shouldStopPropagation) {
                callback.onStart(animation);
                // Once a callback stops propagation, the flag stays true for the whole subtree
                // because it is only recomputed while false. Deeper callbacks still store the
                // insets but never get onStart.
                stopPropagation = callback.dispatchMode == 0;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int index = 0; index < viewGroup.getChildCount(); index++) {
                dispatchStart(viewGroup.getChildAt(index), animation, insets, stopPropagation);
            }
        }
    }

    public static void dispatchProgress(View view, WindowInsetsInfo insets, List animations) {
        WindowInsetsInfo updatedInsets = insets;
        Callback callback = getCallback(view);
        if (callback != null) {
            // Children receive this callback's result rather than the original insets, and all
            // siblings get the same value.
            updatedInsets = callback.onProgress(insets, animations);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int index = 0; index < viewGroup.getChildCount(); index++) {
                dispatchProgress(viewGroup.getChildAt(index), updatedInsets, animations);
            }
        }
    }

    public static void dispatchEnd(InsetsAnimation animation, View view) {
        Callback callback = getCallback(view);
        if (callback != null) {
            callback.onEnd(animation);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int index = 0; index < viewGroup.getChildCount(); index++) {
                dispatchEnd(animation, viewGroup.getChildAt(index));
            }
        }
    }

    public static Callback getCallback(View view) {
        // A missing tag or any object other than a CallbackWrapper yields null, and the view is
        // simply passed through to its children.
        Object callbackWrapper = view.getTag(R.id.tag_window_insets_animation_callback);
        if (callbackWrapper instanceof CallbackWrapper) {
            return ((CallbackWrapper) callbackWrapper).callback;
        }
        return null;
    }

    public WindowInsetsAnimationDispatcher(int type, Interpolator interpolator, long duration) {
        super(type, interpolator, duration);
    }
}
