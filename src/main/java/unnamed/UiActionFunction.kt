/*
 * Runs one of three app actions behind a single unary function, chosen by kind: turning suggested
 * settlement transfers into saved bills, parsing typed hex text into three float states and a
 * validity flag, and adding a header plus one item per suggestion to a lazy list. The five
 * constructor slots carry each kind's inputs and are cast to that kind's types, while invoke's
 * argument supplies the input that varies. Kinds without a branch throw.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt
import net.nortetra.cowspent.R
import net.nortetra.cowspent.model.DBBill
import net.nortetra.cowspent.model.DBBillOwer
import net.nortetra.cowspent.model.DBCategory
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.persistence.CowspentDatabase
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState as FloatStateHolder
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.snapshots.StateObject as ObservableState
import net.nortetra.cowspent.android.main.BillsListViewActivity as BillListHolder
// The branches write a minified library name in full (androidx.compose.runtime.internal.a): MinifiedNames holds it.
import unnamed.UiActionFunctionKit.MinifiedNames as androidx
import unnamed.UiActionFunctionKit.ColorConversions
import unnamed.UiActionFunctionKit.ContentLambda
import unnamed.UiActionFunctionKit.ItemsLambda
import unnamed.UiActionFunctionKit.KeyedLambda
import unnamed.UiActionFunctionKit.ListContentScope
import unnamed.UiActionFunctionKit.TextOps
import unnamed.UiActionFunctionKit.UnaryFunction

class UiActionFunction(val source: Any?, val target: Any?, val extra: Any?, val extra2: Any?, val extra3: Any?, val kind: Int) : UnaryFunction {
    /**
     * Callers pass the function fourth and the map fifth, but these land in extra3 and extra2,
     * which is what the casts in kind 4 expect.
     */
    constructor(
        source: List<*>?, target: String?, extra: Long?, extra3: UnaryFunction?, extra2: Map<*, *>?
    ) : this(source, target, extra, extra2, extra3, 4)

    override fun invoke(o: Any?): Any? {
        when (kind) {
            2 -> {
                val database = source as CowspentDatabase
                val projectId = target as Long
                val userViewModel = extra as BillListHolder
                val context = extra2 as Context
                val settleState = extra3 as SettleState
                val balance = o as List<SettlementTransfer>

                // The time is in seconds, not milliseconds, and is computed once, so every bill
                // from this settlement shares it.
                val timestamp = System.currentTimeMillis() / 1000L
                val project: DBProject? = database.getProject(projectId)
                val currencies = database.getCategories(projectId, false)
                val projectCurrencyId = project?.getMainCurrencyId()
                // The first category of this project that is either unassigned (-11) or matches the project's own id.
                val defaultCurrency = currencies.firstOrNull { category: DBCategory ->
                    category.getProjectId() == projectId && (category.getCurrencyId() == -11L ||
                            projectCurrencyId != null && category.getCurrencyId().toString() == projectCurrencyId)
                }
                // With no matching category, the bills fall back to -11 as their category id.
                val defaultCurrencyId = defaultCurrency?.getId() ?: -11L
                // Each transfer becomes one bill paid by fromMemberId for amount and owed by
                // toMemberId alone. An empty list adds no bills but still reloads the list and
                // clears the suggestions.
                for (transfer in balance) {
                    val who = transfer.fromMemberId
                    val forWhom = transfer.toMemberId
                    val all = transfer.amount
                    val bill0 = DBBill(
                        0L,
                        0L,
                        projectId,
                        who,
                        all,
                        timestamp,
                        context.getString(R.string.settle_bill_what)!!,
                        1,
                        "n",
                        "n",
                        defaultCurrencyId,
                        "",
                        0L
                    )
                    // plus builds a new list with the one ower appended, and the setter then
                    // stores that list.
                    bill0.setBillOwers(bill0.getBillOwers() + DBBillOwer(0L, 0L, forWhom))
                    database.addBill(bill0)
                }
                userViewModel.reloadBills()
                // The suggestions are cleared only after every bill has been added and the list
                // reloaded.
                settleState.settleSuggestions.value = null
                return Unit
            }

            3 -> {
                val oldhex = source as ObservableState
                val h = target as FloatStateHolder
                val s = extra as FloatStateHolder
                val v = extra2 as FloatStateHolder
                val isValid = extra3 as ObservableState
                val input = (o as String)

                // Only digits and letters A to F, in either case, survive the filter, and the
                // result is passed to takeFirst with 6.
                val hex = TextOps.takeFirst(TextOps.normalize(input).filter { it.isDigit() || it.uppercaseChar() in 'A'..'F' }, 6)
                // The filtered text is stored before validation, so partial input is kept while
                // isValid stays false.
                oldhex.value = hex
                if (hex.length == 6) {
                    try {
                        // parseColor throws IllegalArgumentException on text it can't read, and
                        // the catch turns any such failure into isValid = false.
                        val colorInt = Color.parseColor("#$hex")
                        val lab = DoubleArray(3)
                        ColorConversions.colorToLab(colorInt, lab)
                        h.setFloat(lab[0].toFloat())
                        // h takes the first component as it is, s takes the length of the second
                        // and third, and v takes their angle in degrees. atan2 returns -180 to
                        // 180, so -90 becomes 270, which keeps v between 0 and 360.
                        val chroma = sqrt(lab[1].pow(2.0) + lab[2].pow(2.0))
                        val huef = (atan2(lab[2], lab[1]) * 180.0 / Math.PI).toFloat()
                        val hue = if (huef < 0.0f) huef + 360.0f else huef
                        s.setFloat(chroma.toFloat())
                        v.setFloat(hue)
                        isValid.value = true
                    } catch (e: Exception) {
                        isValid.value = false }
                } else {
                    isValid.value = false
                }
                return Unit
            }

            4 -> {
                val suggestions = source as List<*>
                val title = target as String?
                val selectedId = extra as Long?
                val onSelect = extra3 as UnaryFunction?
                val labels = extra2 as Map<*, *>?
                val scope = o as LazyListScope
                // An empty list emits nothing, not even the header.
                if (suggestions.isNotEmpty()) {
                    val headerContent = ContentLambda(title, selectedId, onSelect, 3)
                    ListContentScope.itemWithDefaults(scope, androidx.compose.runtime.internal.a(-2103515997, true, headerContent))
                    val suggestionsCount = suggestions.size
                    // The header comes first, then one item per suggestion, each keyed through
                    // KeyedLambda over the same list and drawn by ItemsLambda with the labels, the
                    // selection and the callback.
                    val indexedContent = KeyedLambda(4, suggestions)
                    val itemContent = ItemsLambda(suggestions, labels, selectedId, onSelect)
                    scope.items(suggestionsCount, indexedContent, androidx.compose.runtime.internal.a(802480018, true, itemContent))
                }
                return Unit
            }

            // The other kinds are the library branches, kept out of the build in UiActionFunction.2.kt.
            else -> throw IllegalArgumentException("UiActionFunction $kind is not built")
        }
    }
}

// Names the app branches call on the model, the main screen and the served Compose.

private fun DBProject.getMainCurrencyId() = defaultCategoryId

private fun DBCategory.getId() = id

private fun DBCategory.getProjectId() = projectId

/** The category's id on the server: -11 is the server's reimbursement category. */
private fun DBCategory.getCurrencyId() = remoteId

private fun DBBill.getBillOwers() = billOwers

/**
 * This replaces the whole list, so adding an ower means passing in a new list, as the settle
 * branch does.
 */
private fun DBBill.setBillOwers(owers: List<DBBillOwer>) {
    billOwers = owers
}

/** The bills list shows the project's bills again. */
private fun BillListHolder.reloadBills() = refreshBills()

/** A mutable state is a state object: the hex text and its validity. */
private var ObservableState.value: Any?
    get() = (this as MutableState<Any?>).value
    set(value) {
        (this as MutableState<Any?>).value = value
    }

/**
 * This writes floatValue, the primitive float slot of a MutableFloatState, so the value is not
 * boxed.
 */
private fun FloatStateHolder.setFloat(value: Float) {
    floatValue = value
}

/** The list's items: [count] of them, keyed by [key], each drawn by [itemContent]. */
private fun LazyListScope.items(count: Int, key: KeyedLambda, itemContent: ComposableLambda) =
    items(count, key, itemContent = UiActionFunctionKit.composable<@Composable LazyItemScope.(Int) -> Unit>(itemContent))

