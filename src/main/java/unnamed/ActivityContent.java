/*
 * Gives Java code a static way to set a composable lambda as an activity's content, passing null
 * so no parent composition is used.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.functions.Function2;

/** {@code ComponentActivity.setContent(content)} for decompiled Java code. */
public final class ActivityContent {
    private ActivityContent() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setContent(ComponentActivity activity, Function2 content) {
        ComponentActivityKt.setContent(activity, null, content);
    }
}
