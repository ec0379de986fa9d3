/*
 * Keeps an InsetsHolder's source and target insets in step with window insets, both for plain
 * inset changes and across inset animations. onPrepare marks an animation as pending and running,
 * onStart clears the pending mark, onProgress pushes each frame to the holder, and onEnd commits
 * the final insets. onApplyInsets records the latest insets and applies them at once when no
 * animation is running; run() covers a prepared animation that never reaches onStart.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class InsetsAnimationCallback extends InsetsAnimationBase implements Runnable, ApplyInsetsListener, View.OnAttachStateChangeListener {

    public boolean animating;
    public WindowInsetsData lastInsets;
    public boolean pendingDispatch;
    public final InsetsHolder owner;

    public InsetsAnimationCallback(InsetsHolder owner) {
        // The base class receives 1 when the owner does not consume insets and 0 when it does.
        super(!owner.consumesInsets ? 1 : 0);
        this.owner = owner;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Requesting insets on attach makes onApplyInsets run for the newly attached view.
        v.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final WindowInsetsData onApplyInsets(View view, WindowInsetsData insets) {
        this.lastInsets = insets;
        InsetsHolder owner = this.owner;
        InsetsValue target = owner.targetInsets;
        WindowInsetsImpl impl = insets.impl;
        // The target always tracks the newest insets, even while an animation is running.
        target.setValue(InsetsUtils.toInsetsValues(impl.getInsets(8)));
        if (this.pendingDispatch) {
            // Only on API level 30 is run() posted, and it applies these insets later only if
            // onStart has still not cleared pendingDispatch by then.
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!this.animating) {
            owner.sourceInsets.setValue(InsetsUtils.toInsetsValues(impl.getInsets(8)));
            InsetsHolder.update(owner, insets);
        }
        // Returning CONSUMED stops the insets from being passed on to child views.
        if (owner.consumesInsets) {
            return WindowInsetsData.CONSUMED;
        }
        return insets;
    }

    @Override
    public final void onEnd(InsetsAnimation animation) {
        this.pendingDispatch = false;
        this.animating = false;
        WindowInsetsData insets = this.lastInsets;
        // Applies only when the animation had a positive duration and insets were recorded.
        if (!(animation.impl.getDurationMillis() <= 0 || insets == null)) {
            WindowInsetsImpl impl = insets.impl;
            InsetsHolder owner = this.owner;
            owner.sourceInsets.setValue(InsetsUtils.toInsetsValues(impl.getInsets(8)));
            owner.targetInsets.setValue(InsetsUtils.toInsetsValues(impl.getInsets(8)));
            InsetsHolder.update(owner, insets);
        }
        this.lastInsets = null;
    }

    @Override
    public final WindowInsetsData onProgress(WindowInsetsData insets, List list) {
        InsetsHolder owner = this.owner;
        InsetsHolder.update(owner, insets);
        if (owner.consumesInsets) {
            return WindowInsetsData.CONSUMED;
        }
        return insets;
    }

    @Override
    public final AnimationBounds onStart(InsetsAnimation animation, AnimationBounds bounds) {
        this.pendingDispatch = false;
        return bounds;
    }

    @Override
    public final void onPrepare(InsetsAnimation animation) {
        this.pendingDispatch = true;
        this.animating = true;
    }

    @Override
    public final void run() {
        WindowInsetsData insets;
        if (this.pendingDispatch) {
            this.pendingDispatch = false;
            this.animating = false;
            if ((insets = this.lastInsets) != null) {
                InsetsHolder owner = this.owner;
                owner.sourceInsets.setValue(InsetsUtils.toInsetsValues(insets.impl.getInsets(8)));
                InsetsHolder.update(owner, insets);
                this.lastInsets = null;
            }
        }
    }
}
