/*
 * Puts the statistics filter card into an object that can be called as a Function2<Composer, Int,
 * Unit>: the class hands its invoke to the composable lambda passed to `body`. The card shows two
 * dropdowns that write the chosen id into their MutableLongState, and a row of date buttons that
 * read and write the two string states. Picking a date writes the picked string back into the
 * state of the button that was tapped.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import java.text.SimpleDateFormat
import net.nortetra.cowspent.R
import net.nortetra.cowspent.android.statistics.ProjectStatisticsKt

/**
 * Casts the composable lambda to the two-argument function type, so the class can delegate its
 * invoke to it and a Composer and flags passed in run the column below.
 */
@Suppress("UNCHECKED_CAST")
private fun body(content: @Composable () -> Unit): Function2<Composer, Int, Unit> = content as Function2<Composer, Int, Unit>

/**
 * The statistics table's filter card: category and payment mode selectors (options are
 * (id, icon, name) triples), and the date range. The dates are "yyyy-MM-dd" strings in [dateFrom]
 * and [dateTo], shown with [displayFormat]; each picker is bounded by the other date (ms).
 */
class StatisticsTableBody(
    categoryOptions: List<Triple<Long, String?, String>>,
    paymentOptions: List<Triple<Long, String?, String>>,
    selectedCategory: MutableLongState,
    selectedPaymentMode: MutableLongState,
    context: android.content.Context,
    format: SimpleDateFormat,
    dateToMillis: Long?,
    dateFromMillis: Long?,
    dateFrom: MutableState<String?>,
    displayFormat: DateFormat,
    dateTo: MutableState<String?>,
) : Function2<Composer, Int, Unit> by body({
    Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OptionSelector(stringResource(R.string.label_category), categoryOptions, selectedCategory)
        OptionSelector(stringResource(R.string.label_mode), paymentOptions, selectedPaymentMode)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            for ((label, state) in listOf(R.string.stats_date_from to dateFrom, R.string.stats_date_to to dateTo)) {
                // Parses the stored text with format and re-renders it with displayFormat. A null
                // value, or text that fails to parse (runCatching turns the exception into null),
                // shows as "--".
                val shown = state.value?.let { text -> runCatching { displayFormat.format(format.parse(text)!!) }.getOrNull() } ?: "--"
                OutlinedButton({
                    // The button recognises its own date by identity with dateFrom. The From
                    // button passes null and dateToMillis as the picker limits, the To button
                    // passes dateFromMillis and null.
                    val isFrom = state === dateFrom
                    ProjectStatisticsKt.showDatePicker(
                        context, state.value, format, if (isFrom) null else dateFromMillis, if (isFrom) dateToMillis else null,
                        { picked: String -> state.value = picked }, 0,
                    )
                }) { Text(stringResource(label) + ": " + shown) }
            }
            // The clear button appears once either date is set. It resets both dates to null, so
            // both buttons then show "--".
            if (dateFrom.value != null || dateTo.value != null) {
                OutlinedButton({ dateFrom.value = null; dateTo.value = null }) { Text("✕") }
            }
        }
    }
})

@Composable
private fun OptionSelector(caption: String, options: List<Triple<Long, String?, String>>, selected: MutableLongState) {
    val expanded = remember { mutableStateOf(false) }
    // Falls back to the first option when no option has the selected id, without changing
    // selected. For example, selected 99 with ids 1 and 2 shows option 1. With no options at all
    // the field text is empty.
    val current = options.firstOrNull { it.first == selected.longValue } ?: options.firstOrNull()
    DropdownField(
        listOfNotNull(current?.second, current?.third).joinToString(" "), caption, expanded.value, { expanded.value = it },
        { expanded.value = false }, true, null, Modifier.fillMaxWidth(),
    ) {
        for ((id, icon, name) in options) {
            // Choosing an item stores its id and closes the menu. The item text is the icon and
            // name joined by a space, or the name alone when the icon is null.
            DropdownMenuItem({ selected.longValue = id; expanded.value = false }) { Text(listOfNotNull(icon, name).joinToString(" ")) }
        }
    }
}
