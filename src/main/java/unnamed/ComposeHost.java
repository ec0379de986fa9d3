/*
 * Lets Java code set an activity's Compose content: setContent passes a null parent composition,
 * and content must be a two-parameter composable function.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.functions.Function2;

/** {@code setContent(content)} of an activity, for decompiled Java code. */
public final class ComposeHost {
    private ComposeHost() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setContent(ComponentActivity activity, Function2 content) {
        ComponentActivityKt.setContent(activity, null, content);
    }
}
