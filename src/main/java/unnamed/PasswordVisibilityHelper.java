/*
 * Keeps a TextView's transformation method and input filters in step with an enabled flag. When
 * enabled, the current transformation is wrapped in a WrappingTransformation, unless it is already
 * wrapped or is a PasswordTransformationMethod, and this helper's TextInputFilter is appended.
 * When disabled, the wrapper is removed along with every TextInputFilter. setEnabled applies both
 * steps; setAllCaps only rewraps, and only when turned on.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class PasswordVisibilityHelper extends CoroutineUtils {

    public final TextInputFilter passwordFilter;

    public final TextView textView;

    /**
     * Starts true, but nothing reaches the view until setEnabled or setAllCaps runs.
     */
    public boolean enabled = true;

    public PasswordVisibilityHelper(TextView textView) {
        this.textView = textView;
        this.passwordFilter = new TextInputFilter(textView);
    }

    @Override
    public final void setAllCaps(boolean z) {
        if (z) {
            // Only the true case reapplies wrapping; false leaves the view untouched.
            updateTransformationMethod();
        }
    }

    @Override
    public final void setEnabled(boolean z) {
        this.enabled = z;
        updateTransformationMethod();
        TextView textView = this.textView;
        // Reads the view's current filters, adjusts them and sets them back, so filters from other
        // sources are kept.
        textView.setFilters(getFilters(textView.getFilters()));
    }

    // Wraps the current transformation while enabled, unwraps it otherwise; password transformations are left alone.
    public final void updateTransformationMethod() {
        TextView textView = this.textView;
        TransformationMethod transformationMethod = textView.getTransformationMethod();
        if (this.enabled) {
            if (!(transformationMethod instanceof WrappingTransformation)
                    && !(transformationMethod instanceof PasswordTransformationMethod)) {
                transformationMethod = new WrappingTransformation(transformationMethod);
            }
        } else if (transformationMethod instanceof WrappingTransformation) {
            // Restores the transformation the wrapper was built around.
            transformationMethod = ((WrappingTransformation) transformationMethod).original;
        }
        textView.setTransformationMethod(transformationMethod);
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        int i;
        // When enabled, this helper's own filter is searched for by identity. If found, the array
        // comes back untouched; otherwise a copy one slot longer is made with the filter last. For
        // example, A, B becomes A, B, passwordFilter.
        if (this.enabled) {
            i = 0;
            while (true) {
                TextInputFilter filter = this.passwordFilter;
                if (i >= inputFilterArr.length) {
                    InputFilter[] inputFilterArr2 = new InputFilter[inputFilterArr.length + 1];
                    System.arraycopy(inputFilterArr, 0, inputFilterArr2, 0, i);
                    inputFilterArr2[i] = filter;
                    return inputFilterArr2;
                } else if (inputFilterArr[i] == filter) {
                    return inputFilterArr;
                } else {
                    i++;
                }
            }
        } else {
            // When disabled, every TextInputFilter is dropped, not just this helper's own.
            // Matching indices are collected first so the result can be sized exactly.
            SparseArray sparseArray = new SparseArray(1);
            for (int i3 = 0; i3 < inputFilterArr.length; i3++) {
                InputFilter inputFilter = inputFilterArr[i3];
                if (inputFilter instanceof TextInputFilter) {
                    sparseArray.put(i3, inputFilter);
                }
            }
            // With no matches the same array is returned, with no copy.
            if (sparseArray.size() == 0) {
                return inputFilterArr;
            }
            // Example: A, F1, B, F2 records indices 1 and 3, makes an array of 4 - 2 = 2 slots,
            // and fills it with A, B.
            InputFilter[] inputFilterArr3 = new InputFilter[inputFilterArr.length - sparseArray.size()];
            int i4 = 0;
            for (int i5 = 0; i5 < inputFilterArr.length; i5++) {
                if (sparseArray.indexOfKey(i5) < 0) {
                    inputFilterArr3[i4] = inputFilterArr[i5];
                    i4++;
                }
            }
            return inputFilterArr3;
        }
    }
}
