/*
 * Creates views for layout tags. Factory methods build the compat widgets, and createViewFromTag
 * loads any View class by name through the context's class loader using its (Context,
 * AttributeSet) constructor. Constructors are cached in a static map keyed by tag, so a class is
 * resolved at most once per process while lookups succeed. The int arrays each hold one framework
 * attribute id, and WIDGET_PACKAGES lists package prefixes for tags.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Constructor;

import net.nortetra.cowspent.R;

public class ViewInflater {

    /**
     * Every inflated class must declare this signature as a public constructor, because
     * getConstructor finds only public constructors.
     */
    public static final Class[] CONSTRUCTOR_PARAMS = {Context.class, AttributeSet.class};

    public static final int[] ON_CLICK_ATTRS = {android.R.attr.onClick};

    public static final int[] ACCESSIBILITY_HEADING_ATTRS = {android.R.attr.accessibilityHeading};

    public static final int[] PANE_TITLE_ATTRS = {android.R.attr.accessibilityPaneTitle};

    public static final int[] SCREEN_READER_FOCUS_ATTRS = {android.R.attr.screenReaderFocusable};

    public static final String[] WIDGET_PACKAGES = {"android.widget.", "android.view.", "android.webkit."};

    /**
     * Keyed by the bare tag without prefix, so once a prefix resolves a tag, later calls reuse
     * that constructor whatever prefix they pass.
     */
    public static final CompactMap CONSTRUCTOR_CACHE = new CompactMap(0);

    /**
     * Used as the constructor arguments, so slots 0 and 1 must hold a Context and an AttributeSet
     * when createViewFromTag runs.
     */
    public final Object[] constructorArgs = new Object[2];

    public CompatAutoCompleteTextView createAutoCompleteTextView(Context context, AttributeSet attributeSet) {
        return new CompatAutoCompleteTextView(context, attributeSet);
    }

    public CompatButton createButton(Context context, AttributeSet attributeSet) {
        // Passes the buttonStyle theme attribute as the default style; the other factories use
        // two-argument constructors.
        return new CompatButton(context, attributeSet, R.attr.buttonStyle);
    }

    public CompatCheckBox createCheckBox(Context context, AttributeSet attributeSet) {
        return new CompatCheckBox(context, attributeSet);
    }

    public CompatRadioButton createRadioButton(Context context, AttributeSet attributeSet) {
        return new CompatRadioButton(context, attributeSet);
    }

    public CompatTextView createTextView(Context context, AttributeSet attributeSet) {
        return new CompatTextView(context, attributeSet);
    }

    /**
     * str is the tag and str2 an optional prefix placed in front. For example, prefix
     * android.widget. with tag TextView loads android.widget.TextView.
     */
    public final View createViewFromTag(Context context, String str, String str2) {
        CompactMap cache = CONSTRUCTOR_CACHE;
        Constructor constructor = (Constructor) cache.get(str);
        try {
            if (constructor == null) {
                // Resolve the view class, optionally prefixed with a package, and cache its constructor.
                constructor = Class.forName(str2 != null ? str2.concat(str) : str, false, context.getClassLoader())
                        .asSubclass(View.class).getConstructor(CONSTRUCTOR_PARAMS);
                // Cached only after a successful lookup, so a name that fails leaves no entry and
                // is tried again on the next call.
                cache.put(str, constructor);
            }
            // setAccessible runs on every call, including calls that hit the cache.
            constructor.setAccessible(true);
            return (View) constructor.newInstance(this.constructorArgs);
        } catch (Exception unused) {
            // Any failure, such as a missing class, a non-View class or a throwing constructor,
            // yields null instead of an exception.
            return null;
        }
    }
}
