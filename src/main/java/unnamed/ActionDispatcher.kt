package unnamed

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import net.nortetra.cowspent.android.bill_edit.SplitMode
import net.nortetra.cowspent.model.DBCategory
import net.nortetra.cowspent.model.DBCurrency
import net.nortetra.cowspent.model.DBPaymentMode
import unnamed.ActionDispatcherCollections as CollectionHelpers
import unnamed.ActionDispatcherConsumer as Consumer
import unnamed.BillEditState as MemberViewModel

/**
 * One callback type whose behaviour is chosen by kind; target and argument are cast to the types
 * that kind expects, so a mismatched pair fails with ClassCastException when invoked.
 */
class ActionDispatcher(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : ActionCallback {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (kind) {
            18 -> {
                val viewModel = target as MemberViewModel
                val mode = argument as SplitMode
                // The mode is stored before refreshing so the refresh reads the new mode.
                viewModel.splitMode.setValue(mode)
                viewModel.refresh()
                Unit
            }
            19 -> {
                val viewModel = target as MemberViewModel
                val title = argument as String
                var baseName = viewModel.baseCurrencyName.getValue() as String
                // An empty base name is shown as "$".
                if (baseName.length == 0) {
                    baseName = "\$"
                }
                val baseEntry = CollectionHelpers.singletonList(baseName + " | Base")
                val currencies = viewModel.currencies.getValue() as List<DBCurrency>
                val entries = ArrayList<String>(CollectionHelpers.sizeOrDefault(currencies))
                for (currency in currencies) {
                    // With base EUR and a USD rate of 1.1 this reads "USD | 1 EUR = 1.1 USD". The
                    // base entry is listed first, so currency i appears at position i + 1.
                    entries.add(currency.name() + " | 1 " + baseName + " = " + currency.exchangeRate() + " " + currency.name())
                }
                MemberViewModel.showSelection(viewModel, title, null, baseEntry + entries, null, null, null, null, ViewModelCallback(viewModel, 3), 1014)
                Unit
            }
            20 -> {
                val viewModel = target as MemberViewModel
                val rate = (argument as DBCurrency).exchangeRate()
                // The rate is stored before refreshing so the refresh reads the new rate.
                viewModel.rateState.set(rate)
                viewModel.refresh()
                Unit
            }
            25 -> {
                (target as Consumer<Any?>).accept((argument as DBPaymentMode).id())
                Unit
            }
            26 -> {
                (target as Consumer<Any?>).accept((argument as DBCategory).id())
                Unit
            }
            // The library kinds stand in ActionDispatcher.2.kt, out of the build: no app code makes them.
            else -> throw IllegalArgumentException("No app branch of kind " + kind)
        }
}

// The names the app branches call, given their meaning on the bill editor's view model
// (BillEditState) and the public API.

/** A one-argument callback (the Consumer of the first commit's lines), as a Kotlin function type. */
typealias ActionDispatcherConsumer<T> = (T) -> Unit

private fun <T> Consumer<T>.accept(value: T) = invoke(value)

private fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

private fun <T> State<T>.getValue(): T = value

private fun MutableDoubleState.set(value: Double) {
    doubleValue = value
}

/** The project's main currency. */
private val MemberViewModel.baseCurrencyName: MutableState<String>
    get() = currency

private fun DBCurrency.name(): String? = name

/**
 * Units of this currency that one unit of the main currency is worth: the inverse of the stored
 * rate, as the currencies screen shows it; a stored 0 gives 0.
 */
private fun DBCurrency.exchangeRate(): Double = if (exchangeRate != 0.0) 1.0 / exchangeRate else 0.0

private fun DBPaymentMode.id(): Long = id

private fun DBCategory.id(): Long = id

/**
 * Shows the dialog that the arguments describe; the bits of [mask] mark arguments that were left
 * out, as DialogState reads them. [onItemSelected] receives the position of the chosen item.
 */
private fun MemberViewModel.Companion.showSelection(
    viewModel: MemberViewModel,
    title: String?,
    message: String?,
    items: List<String>?,
    positiveText: String?,
    negativeText: String?,
    onConfirm: (() -> Unit)?,
    onCancel: (() -> Unit)?,
    onItemSelected: ((Int) -> Unit)?,
    mask: Int,
) {
    viewModel.dialog.value = DialogState(title, message, items, positiveText, negativeText, onConfirm, onCancel, onItemSelected, mask)
}

private object ActionDispatcherCollections {
    fun <T> singletonList(element: T): List<T> = listOf(element)

    /** The size of a collection, else 10, to start a list of the right capacity. */
    fun sizeOrDefault(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}
