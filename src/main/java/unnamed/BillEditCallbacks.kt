package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import net.nortetra.cowspent.android.bill_edit.EditBillActivity
import net.nortetra.cowspent.android.bill_edit.SplitMode
import net.nortetra.cowspent.model.DBMember

// The callbacks of the bill editor's fields and buttons (BillEditContent.java, BillEditSections.java).

/** The editor's actions: 2 save, 3 back, 4 pick the date, 5 pick the time, 6 delete, 7 duplicate, 8 scan a bill's QR code. */
class BillEditAction(private val activity: EditBillActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> activity.saveBill()
            3 -> activity.finish()
            4 -> activity.pickDate()
            5 -> activity.pickTime()
            6 -> activity.deleteBillAsked()
            7 -> activity.duplicateBill()
            else -> activity.scanQrCode()
        }
    }
}

/** Opens or closes a dropdown; the index tells the dropdowns apart. */
class ExpandToggle(private val expanded: MutableState<Boolean>, private val index: Int) : (Boolean) -> Unit {
    override fun invoke(expand: Boolean) {
        expanded.value = expand
    }
}

class DismissAction(private val expanded: MutableState<Boolean>, private val index: Int) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}

/** A text field's change: 0 the comment, 1 the amount, 2 the title. */
class TextChangeAction(private val state: BillEditState, private val field: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        when (field) {
            0 -> state.commentText.value = text
            1 -> state.setAmountText(text)
            else -> state.setTitleText(text)
        }
    }
}

/** The keyboard action of a field: 2 (the title, the last field) closes the keyboard, the others move on. */
class FocusAction(private val focusManager: FocusManager, private val kind: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        if (kind == 2) focusManager.clearFocus() else focusManager.moveFocus(FocusDirection.Next)
    }
}

/** Selects a split mode: ActionDispatcher kind 18. */
class ClickLambda(private val kind: Int, private val state: BillEditState, private val mode: SplitMode) : () -> Unit {
    override fun invoke() {
        ActionDispatcher(kind, state, mode).invoke()
    }
}

/** A click on a member's row: the member owes or stops owing (DeferredAction, mode 1). */
class OwerToggle(private val state: BillEditState, private val member: DBMember, private val isOwer: Boolean) : () -> Unit {
    override fun invoke() {
        // Called as a Kotlin function: in this package ActionDispatcher.kt's private alias hides the Java
        // ActionCallback, and a direct invoke() on the Java class stops the Kotlin compiler.
        val action: () -> Any? = DeferredAction(state, member, isOwer)
        action()
    }
}

/** A member's checkbox (0, a Boolean) or share field (1, the text: a percentage in a percentage split). */
class MemberAction(private val state: BillEditState, private val member: DBMember, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) {
            state.setMemberState(member.id, value as Boolean)
        } else if (state.getSplitMode() == SplitMode.PERCENT) {
            state.percentShares[member.id] = value as String
        } else {
            state.customShares[member.id] = value as String
        }
    }
}
