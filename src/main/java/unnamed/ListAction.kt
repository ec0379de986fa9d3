/*
 * A single function object whose behaviour is picked by kind. Kind 0 tests an index and writes the
 * Boolean into a shared reference, and kind 1 schedules prefetches starting at index. Any other
 * kind inserts a collection into the argument list at index. The two-argument constructor always
 * picks the insertion kind.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ListAction : UnaryFunction {
    @JvmField val kind: Int
    @JvmField val items: Any?
    @JvmField val index: Int

    constructor(index: Int, items: Collection<*>) {
        kind = 2
        this.index = index
        this.items = items
    }

    constructor(index: Int, kind: Int, items: Any?) {
        this.kind = kind
        this.items = items
        this.index = index
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val items = items
        val index = index
        val result: Boolean
        when (kind) {
            0 -> {
                val ref = items as Ref.ObjectRef<Any?>
                // Kind 0 stores the test result in the shared reference and also returns it.
                result = (value as IndexTester).testIndex(index)
                ref.element = result
            }
            1 -> {
                val scope = value as PrefetchScope
                val previous = RuntimeHelpers.currentThreadSnapshot()
                val observer = previous?.getReadObserver()
                RuntimeHelpers.restoreNonObservable(previous, RuntimeHelpers.makeCurrentNonObservable(previous), observer)
                var count = scope.itemCount
                // -1 means no count was given, so two items are prefetched
                if (count == -1) {
                    count = 2
                }
                // For example, index 5 with a count of -1 schedules prefetches for 5 and 6.
                for (i in 0 until count) {
                    scope.schedulePrefetch(index + i)
                }
                return UnitValue.INSTANCE
            }
            else -> {
                val collection = items as Collection<Any?>
                // The return value is the result of addAll, which is true when the list changed.
                result = (value as MutableList<Any?>).addAll(index, collection)
            }
        }
        return result
    }
}
