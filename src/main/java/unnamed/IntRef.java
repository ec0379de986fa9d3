/*
 * Holds one int that callers read and change directly. toString shows the value and the hash code
 * in base 16, for example "IntRef(element = 3)@" followed by the hex digits.
 */
package unnamed;

/**
 * int 值的可变引用包装。
 */
public final class IntRef {
    public int element = 0;

    @Override
    public final String toString() {
        CharUtils.checkRadix(16);
        return "IntRef(element = " + element + ")@" + Integer.toString(hashCode(), 16);
    }
}
