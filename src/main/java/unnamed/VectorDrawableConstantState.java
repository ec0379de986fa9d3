/*
 * Drawable constant state that forwards configuration and theme queries to a delegate and wraps
 * each drawable it creates in a new WrappedVectorDrawable. Each newDrawable overload calls the
 * matching delegate overload, so resources and theme reach the delegate unchanged.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorDrawableConstantState extends Drawable.ConstantState {
    public final Drawable.ConstantState delegate;

    public VectorDrawableConstantState(Drawable.ConstantState constantState) {
        this.delegate = constantState;
    }

    @Override
    public int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        VectorDrawableImpl wrappedVectorDrawable = new WrappedVectorDrawable();
        // The cast requires the delegate to produce a VectorDrawable; anything else throws
        // ClassCastException.
        wrappedVectorDrawable.vectorDrawable = (VectorDrawable) this.delegate.newDrawable();
        return wrappedVectorDrawable;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        VectorDrawableImpl wrappedVectorDrawable = new WrappedVectorDrawable();
        wrappedVectorDrawable.vectorDrawable = (VectorDrawable) this.delegate.newDrawable(resources);
        return wrappedVectorDrawable;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        VectorDrawableImpl wrappedVectorDrawable = new WrappedVectorDrawable();
        wrappedVectorDrawable.vectorDrawable = (VectorDrawable) this.delegate.newDrawable(resources, theme);
        return wrappedVectorDrawable;
    }

    @Override
    public final boolean canApplyTheme() {
        // Returns the delegate's answer, so theming support matches the wrapped state.
        return this.delegate.canApplyTheme();
    }
}
