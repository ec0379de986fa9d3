package unnamed

import kotlin.jvm.internal.Ref

/**
 * Drop-target node in a drag tree: leftChild is the descendant currently under the drag,
 * rightChild is the node that gets events when no descendant is under it.
 */
class DropTargetNode :
	BaseNode(),
	KeyedNode,
	TimestampedNode {

	@JvmField
	var timestamp: Long = 0L

	override fun onDetach() {
		rightChild = null
		leftChild = null
	}

	override fun setTimestamp(timestamp: Long) {
		this.timestamp = timestamp
	}

	override val value: Any
		get() = SharedKeys.dropTargetKey

	/**
	 * Asks leftChild first, falling back to rightChild only when leftChild is null or gives no
	 * answer.
	 */
	fun hasDropTarget(): Boolean = leftChild?.hasDropTarget() ?: rightChild?.hasDropTarget() ?: false

	fun dragEnter() {
		rightChild?.dragEnter() ?: leftChild?.dragEnter()
	}

	fun dragExit() {
		rightChild?.dragExit()
		leftChild?.dragExit()
		// Forgets the current target so the next dispatchDrag treats any hit as a fresh enter.
		leftChild = null
	}

	fun dragEnded() {
		rightChild?.dragEnded() ?: leftChild?.dragEnded()
	}

	fun dispatchDrag(event: DragEventInfo) {
		val lc = leftChild
		// Keep the current target while it still contains the event position, otherwise search the descendants.
		val c: DropTargetNode? = if (lc != null && DropTargetBounds.contains(lc, DragEventPositions.positionOf(event))) {
			lc
		} else {
			val found: KeyedNode?
			if (!node.isAttached) {
				found = null
			} else {
				val ref = Ref.ObjectRef<Any?>()
				ShapeOutline.traverseDescendants(this, DropTargetFinder(ref, this, event))
				found = ref.element as KeyedNode?
			}
			found as DropTargetNode?
		}
		// New handlers are entered and given the event before the old one exits, so enter and move
		// always precede exit.
		if (c != null && lc == null) {
			// We're entering a new drop target.
			c.dragEnter()
			c.dispatchDrag(event)
			rightChild?.dragExit()
		} else if (c == null && lc != null) {
			// We left the drop target.
			rightChild?.dragEnter()
			rightChild?.dispatchDrag(event)
			lc.dragExit()
		} else if (c != lc) {
			// Switching right directly from one drop target to another.
			c?.dragEnter()
			c?.dispatchDrag(event)
			lc?.dragExit()
		} else {
			(c ?: rightChild)?.dispatchDrag(event)
		}

		// Records the hit, or null, as the current target for the next event.
		leftChild = c
	}

	@JvmField
	var leftChild: DropTargetNode? = null

	@JvmField
	var rightChild: DropTargetNode? = null
}
