/*
 * Edit command holding a start and end pair. It runs each end through iy0.h with 0 and the c()
 * value of the buffer text, then passes the pair to the buffer's h method with the lower value
 * first. Equality and hashing use both ends.
 */
package unnamed;

public final class SetSelectionCommand implements ck0 {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void a(jk0 buffer) {
        int start = iy0.h(this.start, 0, ((qi) buffer.f).c());
        int end = iy0.h(this.end, 0, ((qi) buffer.f).c());
        // A reversed pair such as start 7, end 3 reaches buffer.h as (3, 7); equal ends go through
        // the second call.
        if (start < end) {
            buffer.h(start, end);
            return;
        }
        buffer.h(end, start);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) other;
        return this.start == setSelectionCommand.start && this.end == setSelectionCommand.end;
    }

    @Override
    public final int hashCode() {
        // Start 1 and end 2 hash to 31 + 2 = 33.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return "SetSelectionCommand(start=" + this.start + ", end=" + this.end + ')';
    }
}
