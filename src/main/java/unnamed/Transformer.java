/*
 * Declares one operation that maps a Request to an arbitrary Object result.
 */
package unnamed;

public interface Transformer {

    public abstract Object transform(final Request value);
    
}
