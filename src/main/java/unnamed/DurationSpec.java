package unnamed;

/** A duration made of a lead part and a tail part. */
public interface DurationSpec extends DurationCalculator {

  /**
   * Returns the lead part of the duration.
   */
  int getLeadSeconds();

  /**
   * Returns the tail part of the duration.
   */
  int getTailSeconds();

  @Override
  default long getTotalMicros(Media media1, Media media2, Media media3) {
    // The Media arguments are ignored. Lead 2 and tail 3 give 5,000,000 microseconds.
    int lead = this.getLeadSeconds();
    // Both parts are scaled by 1,000,000 to microseconds.
    return (this.getTailSeconds() + lead) * 1000000L;
  }
}
