/*
 * Thin subclass of ContentWrapperBase that only forwards its constructors.
 */
package unnamed;

public class ContentWrapper extends ContentWrapperBase {

    public ContentWrapper() {
    }

    public ContentWrapper(WrappedContent content) {
        super(content);
    }
}
