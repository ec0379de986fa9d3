/*
 * Covers two branches of DispatchingTask that act on a text held in a Compose state. Branch 7
 * opens a share chooser from an activity, and branch 0 passes the text to a callback. In both, the
 * state is read on each invoke, so a value set after the task is built takes effect, and an empty
 * string leads to no action.
 */
package unnamed

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's branches of DispatchingTask: a text is shared (7) or handed on (0) only when it is not empty. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [30])
class DispatchingTaskTest {
    @Test
    fun shareOpensPlainTextChooserOnlyForText() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val text = mutableStateOf<Any?>("")
        // The task is built once, and its later calls see the updated state.
        val share: () -> Unit = DispatchingTask(7, activity, text)::invoke

        share()
        // Nothing is started for the empty text.
        assertNull(shadowOf(activity).nextStartedActivity)

        text.value = "Ann [20.00] Spent"
        share()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the ACTION_SEND intent, which carries the type text/plain and the text
        // as EXTRA_TEXT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("Ann [20.00] Spent", send.getStringExtra(Intent.EXTRA_TEXT))
        controller.pause().stop().destroy()
    }

    @Test
    fun emptyTextIsNotHandedOn() {
        val received = mutableListOf<Any?>()
        val text = mutableStateOf<Any?>("")
        // The callback records every value it is handed, so an empty list shows it was never
        // called.
        val task = DispatchingTask(0, { v: Any? -> received += v }, text)

        task.invoke()
        assertTrue(received.isEmpty())
        text.value = "Bob"
        task.invoke()
        assertEquals(listOf<Any?>("Bob"), received)
    }
}
