/*
 * Adds keyed lookup and a release call to PropertyRef and Consumer.
 */
package unnamed;

public interface StateHolder3 extends PropertyRef, Consumer {
    Object get(Object key);
    void release();
}
