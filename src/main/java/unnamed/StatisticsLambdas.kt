package unnamed

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import net.nortetra.cowspent.R
import net.nortetra.cowspent.model.DBBill
import net.nortetra.cowspent.model.DBMember

// The small lambda classes of the statistics screens. A composable body is a `@Composable () -> Unit`
// (at run time a Function2<Composer, Int, Unit>), handed to the decompiled code under the class name it uses.

@Suppress("UNCHECKED_CAST")
private fun body(content: @Composable () -> Unit): Function2<Composer, Int, Unit> = content as Function2<Composer, Int, Unit>

/** Setters of one state: `invoke(value)` stores the value (the share texts); `invoke()` closes (23) or toggles (24, 27). */
class StateSetter(private val state: MutableState<Any?>, private val kind: Int) :
    () -> Unit, (Any?) -> Unit, kotlin.jvm.internal.FunctionBase<Unit> {
    /** What a checked cast to a function type reads: the closers and toggles (23, 24, 27) take no value. */
    override val arity: Int get() = if (kind == 23 || kind == 24 || kind == 27) 0 else 1

    // Kind 23 always writes false. Every other kind flips the value, which must then be a Boolean
    // or the cast throws.
    override fun invoke() {
        state.value = if (kind == 23) false else !(state.value as Boolean)
    }

    override fun invoke(value: Any?) {
        // Stores the value as is, null included, whatever the kind.
        state.value = value
    }
}

/** Stores the callback's argument in the state (menu expanded 19, switch 20, the diagram's layout coordinates 17). */
class StateCallbackHolder(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    /**
     * Every call overwrites the state, so it holds the latest value.
     */
    override fun invoke(value: Any?) {
        state.value = value
    }
}

/** Stores the laid-out node's coordinates in the state (the flow diagram's total bar, 18). */
class LayoutCallbackLambda(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(coordinates: Any?) {
        // Each layout pass replaces the coordinates, so readers see the latest placement.
        state.value = coordinates
    }
}

/**
 * One state's lambdas: `invoke()` sets it, 19 to true (the member screen's add dialog opens), 20 to
 * false (it closes), 21 to null (the edit dialog closes); as a composable body, the icons of the
 * toggle buttons: the flow diagram's focus mode (5) and the graph's trend line (6), accented when on.
 */
class StateLambda(private val state: MutableState<Any?>, private val kind: Int) :
    () -> Unit, Function2<Composer, Int, Unit>, kotlin.jvm.internal.FunctionBase<Unit> {
    /** What a checked cast to a function type reads: the icons (5, 6) are composable bodies, the others actions. */
    override val arity: Int get() = if (kind == 5 || kind == 6) 2 else 0

    /**
     * Built once per instance. It reads state while composing, so the tint follows the state on
     * recomposition.
     */
    private val icon = body({
        Icon(
            if (kind == 5) Icons.Filled.Search else Icons.Filled.Star,
            stringResource(if (kind == 5) R.string.stats_focus_mode else R.string.stats_trend_line),
            tint = if (state.value == true) Color(0xFF1976D2) else Color.Gray,
        )
    })

    override fun invoke() {
        // Any kind other than 19 and 20 writes null, including 5 and 6 when called as an action.
        state.value = when (kind) {
            19 -> true
            20 -> false
            else -> null
        }
    }

    /**
     * Forwards to the prebuilt icon with the caller's changed flags.
     */
    override fun invoke(composer: Composer, changed: Int) = icon.invoke(composer, changed)
}

/** Comparators: 14 and 15 sort (id, amount) pairs by amount, largest first; 16 sorts bills by date. */
class ComparatorLambda(private val kind: Int) : Comparator<Any?> {
    /**
     * Kind 16 sorts ascending by timestamp. Other kinds compare b to a, which sorts descending.
     * Example: (1, 5.0) and (2, 9.0) sort as 9.0 first.
     */
    override fun compare(a: Any?, b: Any?): Int =
        if (kind == 16) (a as DBBill).timestamp.compareTo((b as DBBill).timestamp)
        else ((b as Pair<*, *>).second as Double).compareTo((a as Pair<*, *>).second as Double)
}

/** The bills that [member] paid from [start] (included) to [end] (excluded), in seconds; deleted ones are left out. */
class MonthRangeFilter(private val start: Long, private val end: Long, private val member: DBMember) : (Any?) -> Boolean {
    /**
     * Half-open range: a bill exactly at end falls outside. Example: with start 0 and end 2678400,
     * a bill at 2678400 is left out.
     */
    override fun invoke(bill: Any?): Boolean =
        (bill as DBBill).state != 3 && bill.payerId == member.id && bill.timestamp >= start && bill.timestamp < end
}

/** Hands the picked day, formatted, to [onDateSelected]. */
class DateSetListener(private val onDateSelected: (String) -> Unit, private val format: SimpleDateFormat) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Uses the device's time zone. The picker's month is 0-based like Calendar's, so it is
        // passed straight through.
        val calendar = Calendar.getInstance()
        // Milliseconds keep their current value, but only the formatted day is used.
        calendar.set(year, month, dayOfMonth, 0, 0, 0)
        onDateSelected(format.format(calendar.time))
    }
}

/** The selected member's colour dot before the flow diagram's member selector; nothing for all members. */
class MemberNameContent(member: DBMember?, kind: Int) : Function2<Composer, Int, Unit> by body({
    /**
     * Missing colour parts read 0, so a member without a colour shows a black dot.
     */
    if (member != null) {
        Box(
            Modifier.padding(top = 4.dp).size(12.dp).background(
                Color(android.graphics.Color.rgb(member.red ?: 0, member.green ?: 0, member.blue ?: 0)), CircleShape,
            ),
        )
    }
})

/** The flow diagram's member menu: all members (-1), then each member. */
class MemberFilterLambda(members: List<DBMember>, selected: MutableLongState, expanded: MutableState<Boolean>, kind: Int) :
    Function3<ColumnScope, Composer, Int, Unit> by columnBody({
        // This entry stays first, ahead of the members in list order.
        DropdownMenuItem(DispatchingTask(3, selected, expanded)::invoke) { Text("All Members") }
        for (member in members) {
            // One click stores the member id and closes the menu.
            DropdownMenuItem({ selected.longValue = member.id; expanded.value = false }) { Text(member.name) }
        }
    })

/** Unchecked: a checked cast to a three-parameter function type refuses a composable lambda, whose arity reads as 2. */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T

/**
 * At run time the lambda takes the ColumnScope receiver as its first argument, matching
 * Function3's order, so the unchecked cast holds.
 */
private fun columnBody(content: @Composable ColumnScope.() -> Unit): Function3<ColumnScope, Composer, Int, Unit> = unchecked(content)
