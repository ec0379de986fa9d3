/*
 * Immutable set of five packed color longs for a context menu: background, text, icon, and the
 * disabled text and icon colors. equals compares each pair through ColorEquality.same, hashCode
 * folds the five values together with factor 31, and toString renders each one with
 * PackedColor.describe.
 */
package unnamed;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) other;
        int marker = PackedColor.initMarker;
        // The comparison stops at the first differing color in field order, and all five must
        // match.
        return ColorEquality.same(this.backgroundColor, contextMenuColors.backgroundColor) && ColorEquality.same(this.textColor, contextMenuColors.textColor) && ColorEquality.same(this.iconColor, contextMenuColors.iconColor) && ColorEquality.same(this.disabledTextColor, contextMenuColors.disabledTextColor) && ColorEquality.same(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    public int hashCode() {
        int marker = PackedColor.initMarker;
        // The hash starts from the background hash times 31 and folds in text, icon and disabled
        // text through LayerUtils.hashWith with 31. The disabled icon hash is added last with no
        // further multiply.
        return Long.hashCode(this.disabledIconColor) + LayerUtils.hashWith(LayerUtils.hashWith(LayerUtils.hashWith(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    public String toString() {
        String h = PackedColor.describe(this.backgroundColor);
        String h2 = PackedColor.describe(this.textColor);
        String h3 = PackedColor.describe(this.iconColor);
        String h4 = PackedColor.describe(this.disabledTextColor);
        String h5 = PackedColor.describe(this.disabledIconColor);
        // The string is built in three steps: the first three labelled values, then the disabled
        // labels, then the closing parenthesis, giving ContextMenuColors(backgroundColor=..., ...,
        // disabledIconColor=...).
        StringBuilder u = LayerUtils.builder("ContextMenuColors(backgroundColor=", h, ", textColor=", h2, ", iconColor=");
        LayerUtils.append(u, h3, ", disabledTextColor=", h4, ", disabledIconColor=");
        return StringJoins.appendAndBuild(u, h5, ")");
    }
}
