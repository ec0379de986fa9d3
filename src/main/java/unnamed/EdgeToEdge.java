package unnamed;

import androidx.activity.ComponentActivity;

/** androidx.activity's {@code EdgeToEdge.enable(activity)} under the name the decompiled Java code imports. */
public final class EdgeToEdge {
    private EdgeToEdge() {
    }

    /**
     * Forwards to the library call with no other step.
     */
    public static void enable(ComponentActivity activity) {
        androidx.activity.EdgeToEdge.enable(activity);
    }
}
