/*
 * An AbstractRecord subclass that adds a single mutable public long timestamp.
 */
package unnamed;

public final class ReflectionInfo extends AbstractRecord {
    
    public long timestamp;
    
}
