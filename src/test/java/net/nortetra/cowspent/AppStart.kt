package net.nortetra.cowspent

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowTrace
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Not a test: starts the app's launcher activity under Robolectric and follows a step file.
 *   mvn -B -q test -Dtest=AppStart -Dsteps=steps.txt      (steps: see README.md, "Start")
 * on a common phone's screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppStart {
    /** One thing on screen: a printed line, the texts that name it, and what to act on. */
    private class Item(val line: String, val keys: List<String>, val field: Boolean, val node: SemanticsNode?, val view: View?, val virtualId: Int? = null)
    /**
     * requestCode is -1 for a plain start, which gets no result back; intent goes back with the
     * result.
     */
    private class Entry(val ctl: ActivityController<Activity>, val intent: Intent?, val requestCode: Int)

    /** A permission the app asked for, shown over [activity] until a step answers it. */
    private class Asked(val activity: Activity, val permissions: Array<String>, val requestCode: Int)

    /**
     * This is the back stack with the top last; once an entry is covered it is stopped.
     */
    private val stack = ArrayList<Entry>()
    /**
     * At most one permission request is pending, and a newer one replaces it.
     */
    private var asked: Asked? = null
    /**
     * This throws on an empty stack, so callers check for that first or run only while the app
     * lives.
     */
    private val act get() = stack.last().ctl.get()
    /**
     * Counts the toasts already printed, so each toast is printed once.
     */
    private var toasts = 0
    /**
     * Field labels by semantics node id, kept for when a placeholder disappears.
     */
    private val fieldNames = HashMap<Int, List<String>>()

    @Test fun run() {
        // Read as they come, so that the steps can also be written to a pipe while the app runs.
        val steps = File(System.getProperty("steps") ?: fail("no step file: add -Dsteps=FILE")).bufferedReader().lineSequence()
        val app = RuntimeEnvironment.getApplication()
        ShadowChoreographer.setPaused(true)   // frames only as the clock moves (else animations never let idle() end)
        // Each frame is 16 ms, about 60 a second; settle moves the clock in the same steps.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // -1 means the launcher start expects no result.
        start(app.packageManager.getLaunchIntentForPackage(app.packageName) ?: fail("no launcher activity in the manifest"), -1)
        settle()
        var failed = 0
        try {
            // Blank lines and lines starting with # are skipped.
            for (line in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
                // The app has finished and act would throw, so the remaining steps are dropped.
                if (stack.isEmpty()) break
                println("> $line")
                // This splits off the command and keeps the rest as one argument: "type Name = a
                // b" gives "type" and "Name = a b".
                val (cmd, arg) = line.split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "" } }
                val error = when (cmd) {
                    "screen" -> screen()
                    "click" -> find(arg) { true }.let { if (it == null) "nothing shows \"$arg\"" else click(inner(it, arg) ?: it) }
                    "type" -> Regex("(.+?) =(?: (.*))?").matchEntire(arg).let { m -> if (m == null) "malformed: type LABEL = TEXT" else
                        m.destructured.let { (label, text) -> find(label) { it.field }.let { if (it == null) "no text field \"$label\"" else type(it, text) } } }
                    "scroll" -> scroll(arg)
                    "back" -> back()
                    "pull" -> pull()
                    "allow" -> answer(true)
                    "deny" -> answer(false)
                    else -> "unknown step (screen, click TEXT, type LABEL = TEXT, scroll TEXT, pull, back, allow, deny)"
                }
                // A failed step is counted and the run goes on, so one run reports every failure.
                if (error != null) { failed++; println("! $error") }
                // Settling after each step lets the next step see the updated screen.
                settle()
            }
        } finally {
            // The top comes first here, and only it is still resumed; runCatching keeps one
            // failing teardown from stopping the rest.
            stack.reversed().forEachIndexed { i, e -> runCatching { if (i == 0) e.ctl.pause().stop(); e.ctl.destroy() } }
            // Runs what destroy posted before the run ends.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // This fails only after teardown, so the activities are destroyed either way.
        if (failed > 0) fail("$failed step(s) failed")
    }

    /**
     * The stack trace is emptied, so only the message is printed.
     */
    private fun fail(message: String): Nothing = throw AssertionError(message).apply { stackTrace = arrayOf() }

    // ---- activities ------------------------------------------------------------------------------
    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent, requestCode: Int) {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        // An activity that doesn't resolve, or belongs to another package, is answered by
        // outside().
        if (info == null || info.packageName != app.packageName) return outside(intent, requestCode)
        // The activity below pauses before the new one is created and stops after it resumes, the
        // order a device uses.
        val below = stack.lastOrNull()?.ctl?.pause()
        val cls = javaClass.classLoader!!.loadClass(info.name) as Class<Activity>
        // setup() creates, starts and resumes the new activity.
        stack += Entry(Robolectric.buildActivity(cls, intent).setup(), intent, requestCode)
        below?.stop()
        println("(activity ${info.name})")
    }

    /**
     * Another app's activity, answered as the system would: a document to create becomes a file in the folder
     * -Dfiles names (default: files), which is printed once the app wrote it; a share prints its subject and text;
     * the system's permission dialog prints the permissions asked, and the activity pauses under it until a step
     * answers (allow, deny; back refuses).
     */
    private fun outside(intent: Intent, requestCode: Int) {
        @Suppress("DEPRECATION")
        val shown = if (intent.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra(Intent.EXTRA_INTENT) ?: intent else intent
        when (shown.action) {
            Intent.ACTION_SEND -> println("(shared" + (shown.getStringExtra(Intent.EXTRA_SUBJECT)?.let { " \"$it\"" } ?: "") + ":\n${shown.getStringExtra(Intent.EXTRA_TEXT)})")
            Intent.ACTION_CREATE_DOCUMENT -> {
                // EXTRA_TITLE is the suggested file name; without it the file is called document.
                val file = File(System.getProperty("files") ?: "files", shown.getStringExtra(Intent.EXTRA_TITLE) ?: "document")
                file.parentFile?.mkdirs()
                // The file is deleted first, so a file left by an earlier run is not printed as
                // newly written.
                file.delete()
                // The result goes to the top activity, and the returned Uri is a plain file Uri.
                shadowOf(act).receiveResult(intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
                // Lets the app write the file before it is read back.
                shadowOf(Looper.getMainLooper()).idle()
                println("(file ${file.path}:\n${if (file.exists()) file.readText() else "(not written)"})")
            }
            "android.content.pm.action.REQUEST_PERMISSIONS" -> {
                // A missing names extra gives an empty array, which is still recorded as asked.
                val permissions: Array<String> = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES") ?: arrayOf()
                asked = Asked(act, permissions, requestCode)
                println("(permission asked: ${permissions.joinToString()})")
                // The dialog covers the activity, so it pauses until answer() resumes it.
                stack.last().ctl.pause()
            }
            else -> println("(started outside the app: $intent)")
        }
    }

    /** Follows activity starts and finishes, as the system would. */
    private fun activities() {
        while (stack.isNotEmpty()) {
            val top = stack.last()
            val shadow = shadowOf(top.ctl.get())
            // Reading the same start from the plain queue too keeps it from being seen again.
            val started = shadow.nextStartedActivityForResult
            // The new top may itself start or finish at once, so the loop looks again.
            if (started != null) { shadow.nextStartedActivity; start(started.intent, started.requestCode); continue }
            // A top that starts nothing and is not finishing ends the loop.
            if (!top.ctl.get().isFinishing) return
            stack.removeAt(stack.size - 1)
            // The finishing activity pauses before the one below restarts, as on a device.
            top.ctl.pause()
            stack.lastOrNull()?.let { below ->
                below.ctl.restart()
                // Only a start that had a request code of 0 or more gets its result back.
                if (top.requestCode >= 0) shadowOf(below.ctl.get()).receiveResult(top.intent, shadow.resultCode, shadow.resultIntent)
                below.ctl.resume()
                println("(back to ${below.ctl.get().javaClass.name})")
            } ?: println("(the app finished)")
            // The finished activity is stopped and destroyed last, after the one below has
            // resumed.
            top.ctl.stop().destroy()
        }
    }

    /** Grants or refuses the permissions asked, and hands the answer to the activity, which resumes: as the system's dialog does. */
    private fun answer(allow: Boolean): String? {
        val a = asked ?: return "no permission asked"
        // This is cleared first, so a second allow or deny reports that no permission was asked.
        asked = null
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // This changes what permission checks return from now on.
        if (allow) app.grantPermissions(*a.permissions) else app.denyPermissions(*a.permissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        val data = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", a.permissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(a.permissions.size) { result })
        // This method isn't public, so it is reached by reflection, as the system dialog's result
        // would reach it.
        ReflectionHelpers.callInstanceMethod<Any>(a.activity, "dispatchRequestPermissionsResult",
            ClassParameter.from(Int::class.javaPrimitiveType, a.requestCode), ClassParameter.from(Intent::class.java, data))
        // The activity resumes only if it is still on the stack; it may have finished meanwhile.
        stack.lastOrNull { it.ctl.get() === a.activity }?.ctl?.resume()
        return null
    }

    /** Main looper, frames and background work, until the screen stays the same (at most ~2 s). */
    private fun settle() {
        var last: String? = null
        var same = 0
        for (i in 0 until 40) {   // Robolectric's clock is fake: count rounds of 50 ms
            ShadowTrace.reset()   // else Compose's trace sections pile up in memory
            // Five 16 ms frames make 80 ms of app time a round, so 40 rounds cover 3.2 s of app
            // time.
            repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
            windows().forEach { layout(it) }
            // Starts and finishes are handled before the snapshot, so the screen read is the new
            // top's.
            activities()
            if (stack.isEmpty()) return
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount(); println("(toast \"${ShadowToast.getTextOfLatestToast()}\")")
            }
            val now = snapshot()
            // Two unchanged rounds with no worker busy end the wait; a busy round neither counts
            // nor resets.
            if (now == last && !busy() && ++same == 2) return
            if (now != last) same = 0
            last = now
            // Real time passes for worker threads, which the fake clock doesn't drive.
            Thread.sleep(50)
        }
    }

    /**
     * Lays out what changed since the last frame (the paused frames don't run the view traversals), and moves
     * the views that scroll as they are drawn (the date picker's months).
     */
    private fun layout(v: View) {
        if (v is ViewRootForTest) v.measureAndLayoutForTest() else v.computeScroll()
        // A Compose root lays out its own tree, so its children are not walked.
        if (v is ViewGroup && v !is ViewRootForTest) (0 until v.childCount).forEach { layout(v.getChildAt(it)) }
    }

    /** A coroutine worker thread (Dispatchers.IO / Default) is running a task, or a camera frame is being analysed. */
    private fun busy() = Thread.getAllStackTraces().values.any { st ->
        st.any { it.methodName == "runSafely" || it.methodName == "analyze" && it.className.endsWith("Analyzer") }
    }

    /**
     * The activity name plus every printed line: equal strings mean nothing on screen changed.
     */
    private fun snapshot() = act.javaClass.name + windows().flatMap { items(it) }.joinToString("\n") { it.line }

    // ---- what the screen shows ---------------------------------------------------------------------
    /** Windows of the current activity, bottom first: its own, then its dialogs and popups. */
    private fun windows(): List<View> {
        val wm = WindowManagerGlobal.getInstance()
        // A root with no Activity in its context chain is kept; the decor view sorts first (false
        // before true), and the rest keep their order.
        return wm.viewRootNames.mapNotNull { wm.getRootView(it) }
            .filter { it.isAttachedToWindow && it.isShown && owner(it).let { a -> a == null || a === act } }
            .sortedBy { it !== act.window.decorView }
    }

    private fun owner(root: View): Activity? {
        // Falls back to the root when it has no content view.
        var c: Context? = (root.findViewById<View>(android.R.id.content) ?: root).context
        // Unwraps ContextWrapper layers until it reaches an Activity or a plain context.
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        return c as? Activity
    }

    private fun items(v: View): List<Item> = when {
        // A hidden view hides its whole subtree.
        !v.isShown -> emptyList()
        // Compose is read through semantics, and the root size tells what lies on screen.
        v is ViewRootForTest -> nodes(v.semanticsOwner.unmergedRootSemanticsNode, v.view.width.toFloat(), v.view.height.toFloat())
        // EditText is checked before TextView because it is a TextView too.
        v is EditText -> listOf(Item(listOfNotNull("field", v.hint).joinToString(" ") + " = \"${v.text}\"", listOfNotNull(v.hint?.toString()), true, null, v))
        v is TextView -> if (v.text.isNullOrEmpty()) emptyList() else listOf(Item("\"${v.text}\"", listOf(v.text.toString()), false, null, v))
        v is ViewGroup -> (0 until v.childCount).flatMap { items(v.getChildAt(it)) }
        // Only leaf views reach this branch, since ViewGroups were taken above.
        v.accessibilityNodeProvider != null -> virtual(v)
        else -> listOfNotNull(v.contentDescription?.let { Item("[$it]", listOf(it.toString()), false, null, v) })
    }

    /** What a view draws itself (the framework date picker's days), as a screen reader finds it; a click is its click action. */
    private fun virtual(v: View): List<Item> {
        val provider = v.accessibilityNodeProvider
        if (!v.getGlobalVisibleRect(Rect())) return emptyList()   // a month page slid away
        val host = provider.createAccessibilityNodeInfo(AccessibilityNodeProvider.HOST_VIEW_ID) ?: return emptyList()
        // A month of the date picker draws its title too.
        val title = runCatching { v.javaClass.getDeclaredMethod("getMonthYearLabel").apply { isAccessible = true }.invoke(v) }.getOrNull()
        // Each child is looked up by the virtual id inside its source node id.
        return listOfNotNull(title?.let { Item("\"$it\"", listOf(it.toString()), false, null, null) }) + (0 until host.childCount).mapNotNull { i ->
            val id = AccessibilityNodeInfo.getVirtualDescendantId(host.getChild(i).sourceNodeId)
            val node = provider.createAccessibilityNodeInfo(id) ?: return@mapNotNull null
            val text = node.text?.toString().orEmpty().ifEmpty { node.contentDescription?.toString().orEmpty() }
            // Disabled or unlabelled nodes are not listed, so no step can click them.
            if (text.isEmpty() || !node.isEnabled) null
            else Item("\"$text\"" + if (node.isSelected) " (selected)" else "", listOf(text), false, null, v, id)
        }
    }

    private fun nodes(n: SemanticsNode, w: Float, h: Float): List<Item> {
        val c = n.unmergedConfig
        val b = n.boundsInRoot   // clipped: 0 when scrolled away; outside the root when slid away (a closed drawer)
        // A node counts as visible only with a positive size overlapping the w by h root, e.g.
        // left equal to w lies just past the right edge.
        val shown = b.width > 0f && b.height > 0f && b.right > 0f && b.bottom > 0f && b.left < w && b.top < h
        val texts = c.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        val descs = c.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        // A text field is one item, and its children's texts become its label instead of separate
        // items.
        c.getOrNull(SemanticsProperties.EditableText)?.let { value ->
            // A placeholder hides once the field has text: the field keeps the name it was shown with.
            val label = (texts + n.children.flatMap { nodes(it, w, h) }.flatMap { it.keys }).distinct()
                .ifEmpty { fieldNames[n.id].orEmpty() }.also { fieldNames[n.id] = it }
            // A hidden field has still recorded its label above, so it keeps it when it scrolls
            // back.
            return if (shown) listOf(Item((listOf("field") + label).joinToString(" ") + " = \"$value\"", label, true, n, null)) else emptyList()
        }
        // A toggle without a role prints as "toggle", e.g. " (toggle Off)".
        val state = c.getOrNull(SemanticsProperties.ToggleableState)?.let { " (${c.getOrNull(SemanticsProperties.Role) ?: "toggle"} $it)" } ?: ""
        // Nodes with neither text nor state print nothing, but their children are still walked.
        val own = if (shown && (texts.size + descs.size > 0 || state.isNotEmpty()))
            listOf(Item(texts.joinToString(" ") { "\"$it\"" } + descs.joinToString("") { " [$it]" } + state, texts + descs, false, n, null))
        else emptyList()
        return own + n.children.flatMap { nodes(it, w, h) }
    }

    private fun screen(): String? {
        println("activity ${act.javaClass.name}")
        asked?.let { println("  permission dialog: ${it.permissions.joinToString()} (allow, deny)") }
        windows().forEach { w ->
            if (w !== act.window.decorView) println("  ${if (w.javaClass.simpleName == "DecorView") "dialog" else "popup"}:")
            items(w).forEach { println((if (w === act.window.decorView) "  " else "    ") + it.line.trim()) }
        }
        return null
    }

    /** In the top-most window that shows [arg] ("TEXT", or "TEXT #N" for its N-th match), that item, if [ok] accepts it. */
    private fun find(arg: String, ok: (Item) -> Boolean): Item? {
        // "Save #2" picks the second Save and a plain text means #1, while #0 or a number past the
        // matches finds nothing.
        val (text, n) = Regex("(.+) #(\\d+)").matchEntire(arg)?.destructured?.let { (t, k) -> t to k.toInt() } ?: (arg to 1)
        // Windows are searched top first, and the first with a match wins, so a dialog hides
        // matches behind it; the text must equal a key exactly.
        return windows().reversed().map { w -> items(w).filter { text in it.keys && ok(it) } }.firstOrNull { it.isNotEmpty() }?.getOrNull(n - 1)
    }

    // ---- actions -----------------------------------------------------------------------------------
    /** A control inside a field (a button after the text) that shows [arg]: the click is its own, not the field's. */
    private fun inner(item: Item, arg: String): Item? {
        // The #N suffix counted fields, so only the text is matched inside the field.
        val text = Regex("(.+) #(\\d+)").matchEntire(arg)?.groupValues?.get(1) ?: arg
        // This applies only to a Compose field; other items are clicked as they are.
        val field = item.node?.takeIf { item.field } ?: return null
        fun walk(n: SemanticsNode): SemanticsNode? = n.children.firstNotNullOfOrNull { c ->
            val keys = c.unmergedConfig.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                c.unmergedConfig.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            // A click action must sit between the match and the field, so the field's own label
            // doesn't count.
            if (text in keys && generateSequence(c) { it.parent }.takeWhile { it !== field }.any { SemanticsActions.OnClick in it.unmergedConfig }) c
            else walk(c)
        }
        // Keeps the field's printed line for messages but acts on the inner node.
        return walk(field)?.let { Item(item.line, item.keys, false, it, null) }
    }

    /** A disabled control can't be pressed; a list row is picked as its list picks it. */
    private fun click(item: Item): String? {
        item.view?.let { v ->
            if (generateSequence(v) { it.parent as? View }.any { !it.isEnabled }) return "not enabled"
            // For a virtual cell, the click goes to the provider under the cell's id.
            item.virtualId?.let { return if (v.accessibilityNodeProvider.performAction(it, AccessibilityNodeInfo.ACTION_CLICK, null)) null else "not clickable" }
            // zipWithNext pairs each view with its parent, so the row is the child directly under
            // the nearest AdapterView.
            val row = generateSequence(v) { it.parent as? View }.zipWithNext().firstOrNull { it.second is AdapterView<*> }
            // The list's own item click runs, with the row's position and id.
            if (row != null) (row.second as AdapterView<*>).let { list -> list.getPositionForView(row.first).let { list.performItemClick(row.first, it, list.getItemIdAtPosition(it)) }; return null }
            // Tries the view, then each parent, until one handles the click.
            return if (generateSequence(v) { it.parent as? View }.any { it.performClick() }) null else "not clickable"
        }
        // The nearest node with a click action, the item itself or an ancestor, so a text inside a
        // button clicks the button.
        val owner = generateSequence(item.node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.unmergedConfig }
        // Disabled anywhere from the item up to and including that owner blocks the click; with no
        // owner, the check runs up to the root.
        if (generateSequence(item.node) { it.parent }.takeWhile { it !== owner?.parent }.any { SemanticsProperties.Disabled in it.unmergedConfig }) return "not enabled"
        // No owner, or an action that returns false, reports "not clickable".
        return if (owner?.unmergedConfig?.get(SemanticsActions.OnClick)?.action?.invoke() == true) null else "not clickable"
    }

    private fun type(item: Item, text: String): String? {
        (item.view as? EditText)?.let { it.requestFocus(); it.setText(text); return null }
        // The !! holds because a field item that is not an EditText always comes from a semantics
        // node.
        val c = item.node!!.unmergedConfig
        c.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        // Lets focus take effect before the text is set.
        settle()
        return if (c.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) == true) null else "field takes no text"
    }

    private fun scroll(text: String): String? {
        // Scrolls forward first, then back from where it stopped, so a target above is found too.
        for (dir in listOf(1f, -1f)) {
            var before = ""
            // At most 100 steps each way, and an unchanged screen means the end was reached.
            for (i in 0 until 100) {
                if (find(text) { true } != null) return null
                val now = snapshot()
                if (now == before) break
                before = now
                // Only the top window's Compose tree is scrolled.
                val all = composeRoot(windows().last())?.let { tree(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
                    .filter { SemanticsActions.ScrollBy in it.unmergedConfig && it.boundsInRoot.height > 0f }
                // Vertical scrollers are preferred, and horizontal ones are used only when no
                // vertical one exists.
                val lists = all.filter { SemanticsProperties.VerticalScrollAxisRange in it.unmergedConfig }.ifEmpty { all }
                if (lists.isEmpty()) return "nothing scrolls"
                for (n in lists) {
                    val vertical = SemanticsProperties.VerticalScrollAxisRange in n.unmergedConfig
                    // Each step is 70% of the node's size, so items near the edge stay in view;
                    // e.g. 1000 px tall moves 700.
                    val d = dir * 0.7f * (if (vertical) n.size.height else n.size.width)
                    // Every candidate scrolls at once, so a target in any of them is reached.
                    n.unmergedConfig[SemanticsActions.ScrollBy].action?.invoke(if (vertical) 0f else d, if (vertical) d else 0f)
                }
                settle()
            }
        }
        return "no \"$text\" after scrolling"
    }

    /**
     * Returns the nodes in preorder: the node itself first, then its children.
     */
    private fun tree(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { tree(it) }

    /**
     * Returns the first Compose root found depth first, or null.
     */
    private fun composeRoot(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    /** A finger drawn down the screen from near its top: pull to refresh. */
    private fun pull(): String? {
        val root = act.window.decorView
        val x = root.width / 2f
        // Starts 30% of the way down: 20 moves of 3% each carry the finger to 90%.
        val from = root.height * 0.3f
        var t = 0L
        fun touch(action: Int, y: Float) {
            // Event times follow t, 16 ms apart, so the gesture has a speed.
            val e = MotionEvent.obtain(0, t, action, x, y, 0)
            root.dispatchTouchEvent(e)
            e.recycle()
            t += 16
            // The clock moves with each event, so animations follow the finger.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        touch(MotionEvent.ACTION_DOWN, from)
        for (i in 1..20) touch(MotionEvent.ACTION_MOVE, from + i * root.height * 0.03f)
        // The finger lifts at the last move's point: 0.3 + 0.6 = 0.9 of the height.
        touch(MotionEvent.ACTION_UP, from + root.height * 0.6f)
        return null
    }

    private fun back(): String? {
        // Back while a permission is asked refuses it, as the system dialog does.
        if (asked != null) return answer(false)
        val top = windows().last()
        when {
            // A dialog or popup on top gets the key itself, down then up.
            top !== act.window.decorView -> for (a in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) top.dispatchKeyEvent(KeyEvent(a, KeyEvent.KEYCODE_BACK))
            // The dispatcher runs the app's back callbacks before finishing.
            act is ComponentActivity -> (act as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            else -> @Suppress("DEPRECATION") act.onBackPressed()
        }
        return null
    }
}
