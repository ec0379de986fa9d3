/*
 * Adapts platform drag events to a tree of DropTargetNode rooted at rootNode: each DragEvent is
 * wrapped in a DragEventInfo and routed by its action. Start and end events run a visitor on the
 * root and, if it asks to continue, on the root's descendants. Location, enter and exit events go
 * to the root node's own methods, and a drop reports whether the root has a target. listenerSet is
 * cleared at the end of each drag.
 */
package unnamed

import android.view.DragEvent
import android.view.View
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import kotlin.jvm.internal.Ref

class DragListenerHost : View.OnDragListener, DragManager {
	@JvmField
	val rootNode: DropTargetNode = DropTargetNode().also { it.timestamp = 0L }

	@JvmField
	val listenerSet = DropTargetSet(0)

	@JvmField
	val dragListener: DragModifierElement = DragModifierElement(this)

	override fun onDrag(
		view: View,
		event: DragEvent
	): Boolean {
		val info = DragEventInfo(6, event)
		val continueTraversal = TraverseDescendantsAction.ContinueTraversal
		return when (event.action) {
			DragEvent.ACTION_DRAG_STARTED -> {
				val ref = Ref.BooleanRef()
				val startVisitor = DragStartVisitor(info, rootNode, ref)
				if (startVisitor.apply(rootNode) == continueTraversal) {
					ShapeOutline.traverseDescendants(rootNode, startVisitor)
				}
				// The start visitor records acceptance in ref, so this case returns true only if
				// some visited node set it.
				val accepted = ref.element
				val iterator = DropTargetSetIterator(listenerSet)
				while (iterator.hasNext()) {
					(iterator.next() as DropTargetNode).dragEnded()
				}
				accepted
			}

			DragEvent.ACTION_DRAG_LOCATION -> {
				rootNode.dispatchDrag(info)
				false
			}

			DragEvent.ACTION_DROP -> {
				rootNode.hasDropTarget()
			}

			DragEvent.ACTION_DRAG_ENDED -> {
				val endVisitor = NodeLambda(19, info)
				if (endVisitor.apply(rootNode) == continueTraversal) {
					ShapeOutline.traverseDescendants(rootNode, endVisitor)
				}
				listenerSet.clear()
				false
			}

			DragEvent.ACTION_DRAG_ENTERED -> {
				rootNode.dragEnter()
				false
			}

			DragEvent.ACTION_DRAG_EXITED -> {
				rootNode.dragExit()
				false
			}

			else -> {
				false
			}
		}
	}
}
