/*
 * Composable lambda that, each time i runs, forwards the stored onValueChange, colors, typography,
 * valueState and width to androidx.compose.material.q.a together with the vu0 composer taken from
 * its first argument.
 */
package unnamed;

public final class SwitchContent2 implements xt0 {
    public final tt0 onValueChange;
    public final b10 colors;
    public final a10 typography;
    public final cq1 valueState;
    public final float width;

    public SwitchContent2(tt0 onValueChange, b10 colors, a10 typography, cq1 valueState, float width, int r) {
        this.onValueChange = onValueChange;
        this.colors = colors;
        this.typography = typography;
        this.valueState = valueState;
        this.width = width;
    }

    @Override
    public final Object i(Object composerRaw, Object intChange) {
        vu0 composer = (vu0) composerRaw;
        int changedFlags = qu0.D(3073);
        androidx.compose.material.q.a(this.onValueChange, this.colors, this.typography, this.valueState, this.width, composer, changedFlags);
        return d23.a;
    }
}
