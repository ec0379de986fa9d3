/*
 * Answers density, font scale, layout direction, width and alignment-line queries from one of two
 * sources chosen by kind. Kind 0 reads a LayoutNode, and any other kind reads an
 * AndroidComposeView and its root. For kind 0, calculateAlignment walks from the node up through
 * parent alignment nodes until it finds a position for the requested line, measuring and merging
 * offsets along the way. Other kinds leave alignment to ScopeBase.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.LayoutDirection

import kotlin.jvm.internal.Ref

class ScopeAdapter(
    @JvmField val kind: Int,
    @JvmField val source: Any?
) : ScopeBase() {

    override fun getDensity(): Float {
        return when (kind) {
            0 -> (source as LayoutNode).getDensity()
            else -> (source as AndroidComposeView).density.getDensity()
        }
    }

    override fun getFontScale(): Float {
        return when (kind) {
            0 -> (source as LayoutNode).getFontScale()
            else -> (source as AndroidComposeView).density.getFontScale()
        }
    }

    override fun getLayoutDirection(): LayoutDirection {
        return when (kind) {
            0 -> (source as LayoutNode).getLayoutDirection()
            else -> (source as AndroidComposeView).layoutDirection
        }
    }

    override fun getWidth(): Int {
        return when (kind) {
            0 -> (source as LayoutNode).getWidth()
            else -> (source as AndroidComposeView).root.layoutDelegate.measurePassDelegate.mw
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun calculateAlignment(line: AlignmentLine): Float {
        when (kind) {
            0 -> {
                // A line that has a merger is computed by that merger from this scope, starting
                // from NaN, and the tree is not walked.
                val merger = line.merger
                var result = Float.NaN
                if (merger != null) {
                    result = (merger.invoke(this, Float.NaN) as Number).toFloat()
                } else {
                    val node = source as LayoutNode
                    // A deactivated node gives NaN.
                    if (!node.isDeactivated) {
                        // The reference holds the node being inspected; it starts at the source
                        // node, moves to each parent in turn, and is also handed to the
                        // read-observing task.
                        val ref = Ref.ObjectRef<LayoutNode>()
                        ref.element = node
                        while (true) {
                            val values = ref.element.alignmentLines
                            // A line that is absent or not yet stored gives NaN, which means the
                            // search goes on.
                            val index = if (values != null) ArrayUtils.indexOf(values.lines as Array<AlignmentLine>, line) else -1
                            val position = if (values != null && index >= 0) (values.positions as FloatArray)[index] else Float.NaN
                            val current = ref.element
                            // A stored position is merged with the current node's and the source
                            // node's coordinator offsets; for example, a hit on the source itself
                            // merges its own offset twice.
                            if (!position.isNaN()) {
                                current.measureAlignment(node.getOuterCoordinator(), line)
                                return line.merge(position, ref.element.getCoordinatorOffset(), node.getCoordinatorOffset())
                            }
                            // A node with an alignment block whose condition accepts the line gets
                            // a chance to compute that line, with the block run under read
                            // observation by the view's snapshot observer.
                            val block = current.alignmentBlock
                            if (block != null) {
                                val condition = current.alignmentCondition
                                if (condition != null && condition.invoke(line) as Boolean) {
                                    val element = ref.element
                                    var cache = element.alignmentCache
                                    // The per-node cache is created lazily and keeps one provider
                                    // per line, which is reused across calls and has its
                                    // coordinator refreshed each time.
                                    if (cache == null) {
                                        cache = IntObjectMap()
                                        element.alignmentCache = cache
                                    }
                                    var provider = cache.get(line)
                                    if (provider == null) {
                                        provider = AlignmentLineProvider(element.getCoordinator(), element, line)
                                        cache.set(line, provider)
                                    }
                                    val h = provider as AlignmentLineProvider
                                    h.coordinator = element.getCoordinator()
                                    val owner = node.getOuterCoordinator().owner
                                    // Without an owner or a snapshot observer the block is not run
                                    // here, and the measurement below goes ahead without it.
                                    if (owner != null) {
                                        val snapshotObserver = (owner as AndroidComposeView).snapshotObserver
                                        if (snapshotObserver != null) {
                                            val task = SwitchTask(block, ref, line, 13)
                                            snapshotObserver.observer.observeReads(h, LayoutNode.alignmentObserver, task)
                                        }
                                    }
                                    ref.element.measureAlignment(node.getOuterCoordinator(), line)
                                    val updated = ref.element.alignmentLines
                                    val updatedIndex = if (updated != null) ArrayUtils.indexOf(updated.lines as Array<AlignmentLine>, line) else -1
                                    val replaceWith = if (updated != null && updatedIndex >= 0) (updated.positions as FloatArray)[updatedIndex] else Float.NaN
                                    // If measurement still leaves no position, the search carries
                                    // on to the parent.
                                    if (!replaceWith.isNaN()) {
                                        return line.merge(replaceWith, ref.element.getCoordinatorOffset(), node.getCoordinatorOffset())
                                    }
                                }
                            }
                            val parent = ref.element.parentAlignmentNode()
                            // At the top of the chain, the topmost node is measured once and NaN
                            // is returned, since result is still NaN on this path.
                            if (parent == null) {
                                ref.element.measureAlignment(node.getOuterCoordinator(), line)
                                return result
                            }
                            ref.element = parent
                        }
                    }
                }
                return result
            }
            else -> return super.calculateAlignment(line)
        }
    }
}
