/*
 * Single-method mapping from any input object to a tg1 result.
 */
package unnamed;

public interface ResultMapper {
    tg1 apply(Object input);
}
