/*
 * Every call first gets the view from the weak reference and does nothing if the view has been
 * collected, so keeping this wrapper never keeps the view alive. Each action goes through
 * view.animate(), so all calls affect the one animator that belongs to that view.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

// 通过弱引用持有 View，并对其 ViewPropertyAnimator 进行操作
public final class ViewAnimatorWrapper {
    public final WeakReference viewRef;

    public ViewAnimatorWrapper(View view) {
        this.viewRef = new WeakReference(view);
    }

    public final void setAlpha(float alpha) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            // This sets only the target alpha; the animator uses whatever duration and listener
            // have been set on it when it runs.
            view.animate().alpha(alpha);
        }
    }

    public final void cancelAnimation() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setDuration2(long duration) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public final void setListener2(ListenerCallback callback) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            if (callback != null) {
                // A non-null callback is wrapped in ListenerAdapter along with the view. Passing
                // null removes any listener set earlier.
                view.animate().setListener(new ListenerAdapter(callback, view));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void setTranslationY(float f) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().translationY(f);
        }
    }
}
