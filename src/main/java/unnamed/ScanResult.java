package unnamed;

/** A QR code that the scanner read: its text. */
public final class ScanResult {
    /**
     * Final and set once in the constructor, so the text is fixed for the result's life.
     */
    public final String text;

    public ScanResult(String text) {
        this.text = text;
    }
}
