/*
 * Maintains a concurrent doubly linked chain whose next and prev links are read and written
 * through Unsafe at field offsets computed once at class load. unlink splices a node out by
 * linking its nearest live predecessor to its nearest live successor. It retries whenever either
 * neighbour is removed concurrently. Subclasses decide removal through isRemoved, and a sentinel
 * in the next link reads as no successor.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class QueueNode {
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;
    public static final long nextOffset;
    public static final long prevOffset;
    public static final int initialState;

    /**
     * Only the backward link is set; next stays null until written, and getNext reports that as no
     * successor.
     */
    public QueueNode(QueueSegment prev) {
        this._prev$volatile = prev;
    }

    abstract public boolean isRemoved();

    public final void clearPrev() {
        UnsafeAccess.unsafe.putObjectVolatile(this, prevOffset, null);
    }

    /**
     * Both an unset link and the sentinel come back as null, so callers treat either as the end of
     * the chain.
     */
    public final QueueNode getNext() {
        Object v = UnsafeAccess.unsafe.getObjectVolatile(this, nextOffset);
        Object obj = CoroutineUtils.sentinel;
        if (v == obj) {
            return null;
        }
        return (QueueNode) v;
    }

    public final void unlink() {
        // A node without a successor counts as the tail and is left in place.
        if (getNext() == null) {
            return;
        }
        retry:
        while (true) {
            Unsafe unsafe2 = UnsafeAccess.unsafe;
            long j2 = prevOffset;
            // nearest predecessor that is still alive
            QueueNode queueNode = (QueueNode) unsafe2.getObjectVolatile(this, j2);
            while (true) {
                if (queueNode == null || !queueNode.isRemoved()) {
                    break;
                } else {
                    queueNode = (QueueNode) UnsafeAccess.unsafe.getObjectVolatile(queueNode, j2);
                }
            }
            // nearest successor that is alive, or the tail
            QueueNode queueNode2 = getNext();
            QueueNode queueNode3;
            while (true) {
                queueNode3 = queueNode2;
                if (!queueNode3.isRemoved()) {
                    break;
                }
                queueNode2 = queueNode3.getNext();
                // A removed tail still ends the search, so queueNode3 can be a removed node only
                // when it is last.
                if (queueNode2 == null) {
                    break;
                }
            }
            while (true) {
                Object objectVolatile = UnsafeAccess.unsafe.getObjectVolatile(queueNode3, j2);
                // If the successor's back link was already cleared it stays null rather than being
                // restored; otherwise it is pointed at the live predecessor.
                QueueNode queueNode4 = objectVolatile == null ? null : queueNode;
                Unsafe unsafe;
                do {
                    unsafe = UnsafeAccess.unsafe;
                    if (unsafe.compareAndSwapObject(queueNode3, prevOffset, objectVolatile, queueNode4)) {
                        if (queueNode != null) {
                            // The predecessor's forward link is written only after the back-link
                            // CAS succeeds.
                            unsafe.putObjectVolatile(queueNode, nextOffset, queueNode3);
                        }
                        // A neighbour removed during the splice would leave a dead node linked in,
                        // so the search restarts; a removed tail is accepted.
                        if ((queueNode3.isRemoved() && queueNode3.getNext() != null) || (queueNode != null && queueNode.isRemoved())) {
                            continue retry;
                        }
                        return;
                    }
                } while (unsafe.getObjectVolatile(queueNode3, j2) == objectVolatile);
            }
        }
    }

    static {
        try {
            initialState = 0;
            Unsafe unsafe = UnsafeAccess.unsafe;
            nextOffset = unsafe.objectFieldOffset(QueueNode.class.getDeclaredField("_next$volatile"));
            prevOffset = unsafe.objectFieldOffset(QueueNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable th) {
            // Reflection failures during class loading propagate unchanged through the unchecked
            // rethrow helper.
            throw rethrow(th);
        }
    }

    /**
     * Throws any Throwable without a checked declaration by casting to the inferred type
     * parameter; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
