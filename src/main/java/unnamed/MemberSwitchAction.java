/*
 * Stores the arguments of a material composable call and replays them, with the supplied composer,
 * each time it is invoked as a two-argument function. The trailing int constructor argument is
 * discarded.
 */
package unnamed;

import java.util.List;

public final class MemberSwitchAction implements ComposableFunction2 {

    public final boolean enabled;

    public final float size;
    public final List items;
    public final ShapeSpec shape;
    public final float elevation;
    public final ColorSpec colors;
    public final TypographySpec typography;

    public MemberSwitchAction(boolean z, float f, List list, ShapeSpec shapeSpec, float f2, ColorSpec colorSpec, TypographySpec typographySpec, int i) {
        this.enabled = z;
        this.size = f;
        this.items = list;
        this.shape = shapeSpec;
        this.elevation = f2;
        this.colors = colorSpec;
        this.typography = typographySpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composer = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only null-checked. updateChangedFlags(1) is passed in its place,
        // and the stored values go to q.c unchanged.
        androidx.compose.material.q.c(this.enabled, this.size, this.items, this.shape, this.elevation, this.colors, this.typography, composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
