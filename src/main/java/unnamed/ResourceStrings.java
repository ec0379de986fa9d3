package unnamed;

import androidx.compose.runtime.Composer;

/** {@code stringResource(id)} under the name the settings screen calls it by. */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String stringResource(int id, Composer composer) {
        // The Composer parameter means this can only be called during composition.
        return StringResources.get(id, composer);
    }
}
