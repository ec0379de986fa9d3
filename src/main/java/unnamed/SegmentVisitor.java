/*
 * Callback given a text range and its segment, then asked for a result.
 */
package unnamed;

public interface SegmentVisitor {
  boolean visitSegment(CharSequence text, int start, int end, j13 segment);

  Object getResult();
}
