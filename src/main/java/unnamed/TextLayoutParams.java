/*
 * Value object holding one set of text drawing parameters: a name, an item list, two brushes with
 * their widths, spacing, line count, flags, offsets, radius and alpha. All fields are final and
 * set only in the constructor. Because equals and hashCode both cover every field, two instances
 * with equal values act as the same key in hash-based collections.
 */
package unnamed;

import java.util.List;

public final class TextLayoutParams extends TextLayoutBase {
    public final String name;
    public final List items;
    public final int count;
    public final Brush primaryBrush;
    public final float primaryWidth;
    public final Brush secondaryBrush;

    public final float secondaryWidth;
    public final float spacing;
    public final int lineCount;
    public final int flags;

    public final float offsetX;
    public final float offsetY;
    public final float radius;
    public final float alpha;

    /**
     * f, f2 and f3 become offsetX, offsetY and radius, in that order. equals and hashCode
     * dereference name and items, so both must be non-null for those methods to work.
     */
    public TextLayoutParams(String name, List items, int count, Brush primaryBrush, float primaryWidth, Brush secondaryBrush, float secondaryWidth, float spacing, int lineCount, int flags, float f, float f2, float f3, float alpha) {
        this.name = name;
        this.items = items;
        this.count = count;
        this.primaryBrush = primaryBrush;
        this.primaryWidth = primaryWidth;
        this.secondaryBrush = secondaryBrush;
        this.secondaryWidth = secondaryWidth;
        this.spacing = spacing;
        this.lineCount = lineCount;
        this.flags = flags;
        this.offsetX = f;
        this.offsetY = f2;
        this.radius = f3;
        this.alpha = alpha;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // Comparing exact classes, not using instanceof, means only a TextLayoutParams can
            // ever match.
            if (o == null || TextLayoutParams.class != o.getClass()) {
                return false;
            }
            TextLayoutParams textLayoutParams = (TextLayoutParams) o;
            // Floats are compared with ==, so two instances whose field is NaN are unequal, while
            // 0.0f and -0.0f count as equal. The item lists are compared last, through
            // ObjectUtils.areEqual.
            return this.name.equals(textLayoutParams.name) && ObjectUtils.areEqual(this.primaryBrush, textLayoutParams.primaryBrush) && this.primaryWidth == textLayoutParams.primaryWidth && ObjectUtils.areEqual(this.secondaryBrush, textLayoutParams.secondaryBrush) && this.secondaryWidth == textLayoutParams.secondaryWidth && this.spacing == textLayoutParams.spacing && this.lineCount == textLayoutParams.lineCount && this.flags == textLayoutParams.flags && this.offsetX == textLayoutParams.offsetX && this.offsetY == textLayoutParams.offsetY && this.radius == textLayoutParams.radius && this.alpha == textLayoutParams.alpha && this.count == textLayoutParams.count && ObjectUtils.areEqual(this.items, textLayoutParams.items);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the multiply-by-31 scheme: each step adds one field's hash to the running result
        // and multiplies by 31. If name hashes to h and items to g, the result after two steps is
        // (g + 31h) * 31. A null brush adds 0.
        int result = this.name.hashCode() * 31;
        result = (this.items.hashCode() + result) * 31;
        result = (result + (this.primaryBrush != null ? this.primaryBrush.hashCode() : 0)) * 31;
        result = HashUtils.combineFloat(this.primaryWidth, result, 31);
        result = (result + (this.secondaryBrush != null ? this.secondaryBrush.hashCode() : 0)) * 31;
        result = HashUtils.combineFloat(this.secondaryWidth, result, 31);
        result = HashUtils.combineFloat(this.spacing, result, 31);
        result = LayerUtils.combineInt(this.lineCount, result, 31);
        result = LayerUtils.combineInt(this.flags, result, 31);
        result = HashUtils.combineFloat(this.offsetX, result, 31);
        result = HashUtils.combineFloat(this.offsetY, result, 31);
        result = HashUtils.combineFloat(this.radius, result, 31);
        result = HashUtils.combineFloat(this.alpha, result, 31);
        // count is added last, with no final multiply, so the field order here differs from the
        // order in equals. Moving any step changes every hash value.
        return Integer.hashCode(this.count) + result;
    }
}
