/*
 * Reuses the same fields for three roles picked by constructor. These are a power-of-two ring
 * buffer of Objects, a window into an OffsetValueTable where tail and mask are start indexes, and
 * a selection over TextLayoutInfo where head, tail and mask are start, end and previous offset.
 * Each method casts buffer to its own role's type.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class SelectionQueue
{

    public Object buffer;
    public int head;
    public int mask;
    public int tail;
    public final int kind;

    public SelectionQueue(OffsetValueTable table)
    {
        kind = 2;
        buffer = table;
    }

    public SelectionQueue(int kind)
    {
        this.kind = kind;
    }

    public SelectionQueue(int head, int tail, int mask, TextLayoutInfo layoutInfo)
    {
        kind = 3;
        this.head = head;
        this.tail = tail;
        this.mask = mask;
        buffer = layoutInfo;
    }

    // Stores the element at the tail of the ring buffer and doubles the buffer once it is full.
    public void addLast(Object element)
    {
        // Requires an Object[] of power-of-two length with mask equal to length minus 1, so the &
        // wraps the index.
        Object[] elements = (Object[])buffer;
        int index = tail;
        elements[index] = element;
        int next = index + 1 & mask;
        tail = next;
        int start = head;
        // With length 4, head 2 and tail 1, the element goes to slot 1 and next becomes 2, which
        // meets head. Old slots 2–3 are copied to 0–1 and slots 0–1 to 2–3, giving head 0, tail 4
        // and mask 7.
        if(next == start)
        {
            int length = elements.length;
            int headCount = length - start;
            int capacity = length << 1;
            // Doubling past the int range yields a negative length, which is reported instead of
            // allocating.
            if(capacity < 0)
            {
                throw new RuntimeException("Max array capacity exceeded");
            } else
            {
                Object[] grown = new Object[capacity];
                ArrayUtils.copyInto(elements, grown, 0, start, length);
                ArrayUtils.copyInto((Object[])buffer, grown, headCount, 0, head);
                buffer = grown;
                head = 0;
                tail = length;
                mask = capacity - 1;
                return;
            }
        } else
        {
            return;
        }
    }

    public SelectionRange segmentAt(int offset)
    {
        TextLayoutInfo layoutInfo = (TextLayoutInfo)buffer;
        ResolvedTextDirection direction = TextDirections.directionAt(layoutInfo, offset);
        return new SelectionRange(direction, offset, 1L);
    }

    public int size()
    {
        return mask - tail;
    }

    @Override
    public final String toString()
    {
        // Kind 1 prints an empty string, kind 3 prints the range with the directions at start and
        // end, and other kinds use Object.toString.
        switch(kind)
        {
        default:
            return super.toString();

        case 1: // '\001'
            return "";

        case 3: // '\003'
            int start = head;
            ResolvedTextDirection startDirection = TextDirections.directionAt((TextLayoutInfo)buffer, start);
            int end = tail;
            ResolvedTextDirection endDirection = TextDirections.directionAt((TextLayoutInfo)buffer, end);
            int previousOffset = mask;
            return (new StringBuilder("SelectionInfo(id=")).append(1).append(", range=(").append(start).append("-").append(startDirection).append(",").append(end).append("-").append(endDirection).append("), prevOffset=").append(previousOffset).append(")").toString();
        }
    }

    public int offsetAt(int index)
    {
        int start = tail;
        return ((OffsetValueTable)buffer).offsets[start + index];
    }

    public Object valueAt(int index)
    {
        int start = mask;
        return ((OffsetValueTable)buffer).values[start + index];
    }
}
