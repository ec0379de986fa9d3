package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

/** The window setup an activity runs before its content: edge to edge. */
object WindowSetup {
    @JvmStatic
    fun apply(activity: ComponentActivity) = activity.enableEdgeToEdge()
}
