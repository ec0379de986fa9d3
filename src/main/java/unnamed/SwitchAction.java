/*
 * A two-mode Consumer bound to a DrawLayerState: mode 0 marks the layer invalidated and asks its
 * invalidator to redraw, and any other mode draws the layer's block shifted by its stored offsets.
 */
package unnamed;

public final class SwitchAction implements Consumer {

    public final int mode;

    public final DrawLayerState owner;

    public SwitchAction(DrawLayerState state, int mode) {
        this.mode = mode;
        this.owner = state;
    }

    @Override // Consumer
    public final Object invoke(Object obj) {
        UnitResult result = UnitResult.INSTANCE;
        switch (mode) {
            case 0:
                // The argument is only cast, which throws ClassCastException if it is not a
                // LayerUpdate.
                LayerUpdate update = (LayerUpdate) obj;
                this.owner.invalidated = true;
                this.owner.invalidator.invalidate();
                return result;
            default:
                DrawScopeUtils drawScopeUtils = (DrawScopeUtils) obj;
                DrawBlock drawBlock = this.owner.drawBlock;
                float offsetX = this.owner.offsetX;
                float offsetY = this.owner.offsetY;
                GraphicsLayerHolder drawContext = drawScopeUtils.getDrawContext();
                long savedSize = drawContext.getSize();
                // The canvas is saved before the translation, and restoreCanvas runs in finally
                // with the saved size, so it runs even if the draw block throws.
                drawContext.getCanvas().save();
                try {
                    ((CanvasTransform) drawContext.transform).translate(offsetX, offsetY, 0L);
                    drawBlock.draw(drawScopeUtils);
                } finally {
                    LayerUtils.restoreCanvas(drawContext, savedSize);
                }
                return result;
        }
    }
}
