/*
 * Holds a display's content state, its enter and exit transition specs, a colour scheme and a
 * request code, all fixed at construction. Three of these are returned through DisplayConfigBase's
 * getters. The transition specs have no getter here and are read as public fields.
 */
package unnamed;

public final class DisplayConfig extends DisplayConfigBase {
    public final ContentState contentState;
    public final TransitionSpec enterSpec;
    public final TransitionSpec exitSpec;
    public final ColorScheme colorScheme;

    /**
     * Boxed, so it can be null; no constructor argument is checked for null.
     */
    public final Integer requestCode;

    public DisplayConfig(ContentState contentState, TransitionSpec enterSpec, TransitionSpec exitSpec, ColorScheme colorScheme, Integer requestCode) {
        this.contentState = contentState;
        this.enterSpec = enterSpec;
        this.exitSpec = exitSpec;
        this.colorScheme = colorScheme;
        this.requestCode = requestCode;
    }

    @Override
    public final ColorScheme getColorScheme() {
        return this.colorScheme;
    }

    @Override
    public final Integer getRequestCode() {
        return this.requestCode;
    }

    @Override
    public final UiState getContent() {
        // Returns contentState, typed as UiState.
        return this.contentState;
    }
}
