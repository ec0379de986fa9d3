package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** androidx.activity's EdgeToEdge under its minified name: yi0.a(activity) lays the activity out edge to edge. */
public final class yi0 {
    private yi0() {
    }

    /**
     * Call this before setting content, so the first layout is already edge to edge.
     */
    public static void a(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
