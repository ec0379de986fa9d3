/*
 * Slot record for an owner cast to kotlinx.coroutines.flow.o: a claims it by copying the owner's
 * b0 into pendingOffset, lowering the owner's c0 to that value when larger, and b releases it,
 * returning owner.w for that offset.
 */
package unnamed;

public final class SlotBuffer extends y0 {

    public long pendingOffset;
    public ux pendingRange;

    @Override
    public final boolean a(x0 owner) {
        kotlinx.coroutines.flow.o scope = (kotlinx.coroutines.flow.o) owner;
        if (pendingOffset >= 0L) {
            return false;
        }
        long bufferOffset = scope.b0;
        if (bufferOffset < scope.c0) {
            scope.c0 = bufferOffset;
        }
        pendingOffset = bufferOffset;
        return true;
    }

    @Override
    public final q70[] b(x0 owner) {
        kotlinx.coroutines.flow.o scope = (kotlinx.coroutines.flow.o) owner;
        long offset = pendingOffset;
        pendingOffset = -1L;
        pendingRange = null;
        return scope.w(offset);
    }
}
