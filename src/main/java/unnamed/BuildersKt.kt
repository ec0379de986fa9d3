package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Coroutine builders for decompiled Java code. */
object BuildersKt {
    /** `scope.launch(context, start, block)`; bit 0 of [defaults] leaves the context, bit 1 the start at its default. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit,
        defaults: Int,
    ): Job = scope.launch(
        if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block,
    )

    /** Cache of the CenterFocusStrong icon that MemberManagementContent builds inline on first use. */
    @JvmField
    var centerFocusStrong: androidx.compose.ui.graphics.vector.ImageVector? = null
}
