/*
 * Declares one boolean check, isValid; implementations decide what it tests.
 */
package unnamed;

public interface Validatable {
    boolean isValid();
}
