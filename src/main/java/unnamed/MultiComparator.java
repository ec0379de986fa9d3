/*
 * Holds several unrelated orderings in one Comparator, chosen by kind. Kinds 0 to 7 come from the
 * int constructor; kind 8 comes from the CaptureSession constructor and falls to the default
 * branch along with any unknown value. Each branch casts both arguments to its own type, so
 * pairing a kind with the wrong element type throws ClassCastException.
 */
package unnamed;

import android.media.MediaCodec;

import java.util.Comparator;

public final class MultiComparator implements Comparator {
    public final int kind;

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    /**
     * The session is not kept; only kind 8 is set.
     */
    public MultiComparator(CaptureSession session) {
        this.kind = 8;
    }

    @Override
    public final int compare(Object o, Object o2) {
        int k = this.kind;
        switch (k) {
            case 0: {
                // descending by rank
                return ValueChecks.compare(((RankedEntry) o2).rank, ((RankedEntry) o).rank);
            }
            case 1: {
                // Shorter arrays sort first; arrays of equal length compare byte by byte as signed
                // values. For example, {1,2} against {1,5} gives -3, and {0,0,0} against {9,9}
                // gives 1.
                final byte[] bytes = (byte[]) o;
                final byte[] bytes2 = (byte[]) o2;
                if (bytes.length == bytes2.length) {
                    for (int i = 0; i < bytes.length; i++) {
                        final byte left = bytes[i];
                        final byte right = bytes2[i];
                        if (left != right) {
                            return left - right;
                        }
                    }
                    return 0;
                }
                return bytes.length - bytes2.length;
            }
            case 2: {
                // Ascending, unlike kind 0.
                return ValueChecks.compare(((OrderedEntry) o).order, ((OrderedEntry) o2).order);
            }
            case 3: {
                final Span span = (SpanRange) o;
                final Span span2 = (SpanRange) o2;
                // Orders by span length, end minus start; for example, start 2 end 5 against start
                // 0 end 1 gives 3 - 1 = 2.
                k = span.end - span.start;
                final int n = span2.end - span2.start;
                return k - n;
            }
            case 4: {
                final androidx.compose.ui.node.b b = (androidx.compose.ui.node.b) o;
                final androidx.compose.ui.node.b b2 = (androidx.compose.ui.node.b) o2;
                final float x43 = b.z0.p.x0;
                final float x44 = b2.z0.p.x0;
                int h;
                // Ascending by the float read through z0.p.x0, falling back to v() only when those
                // floats are equal.
                if (x43 == x44) {
                    h = ValueChecks.compare(b.v(), b2.v());
                }
                else {
                    h = Float.compare(x43, x44);
                }
                return h;
            }
            case 5: {
                return ValueChecks.compare(((IndexedItem) o).getIndex(), ((IndexedItem) o2).getIndex());
            }
            case 6: {
                return ((KeyedEntry) o).key.compareTo(((KeyedEntry) o2).key);
            }
            case 7: {
                // Delegates to the shared compareFunction and unboxes its Number result.
                return ((Number) ComparatorFunctions.compareFunction.invoke(o, o2)).intValue();
            }
            default: {
                // MediaCodec outputs sort last, the two other known output classes first
                final Class containerClass = ((OutputEntry) o).output.containerClass;
                // Ranks are MediaCodec 2, androidx.camera.core.c or CaptureOutput 0, and any other
                // class 1; for example, MediaCodec against CaptureOutput returns 2.
                k = containerClass == MediaCodec.class ? 2 : containerClass != androidx.camera.core.c.class && containerClass != CaptureOutput.class ? 1 : 0;
                final Class containerClass2 = ((OutputEntry) o2).output.containerClass;
                int n = 0;
                if (containerClass2 == MediaCodec.class) {
                    n = 2;
                }
                else if (containerClass2 != androidx.camera.core.c.class && containerClass2 != CaptureOutput.class) {
                    n = 1;
                }
                return k - n;
            }
        }
    }
}
