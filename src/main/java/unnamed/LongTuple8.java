/*
 * Immutable value of eight longs, equal to another tuple only when all eight pairs match under
 * PackedValues.equalsPacked.
 */
package unnamed;

public final class LongTuple8 {
    public final long value1, value2, value3, value4, value5, value6, value7, value8;

    public LongTuple8(long value1, long value2, long value3, long value4, long value5, long value6, long value7, long value8) {
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The class check makes null and other types unequal before the cast.
        if ((other == null) || (getClass() != other.getClass())) return false;
        LongTuple8 that = (LongTuple8) other;
        long i = that.value1;
        int i2 = ValueDefaults.initMarker;

        // Fields are compared in order, and the first mismatch returns false.
        if (!PackedValues.equalsPacked(value1, i)) return false;
        if (!PackedValues.equalsPacked(value2, that.value2)) return false;
        if (!PackedValues.equalsPacked(value3, that.value3)) return false;
        if (!PackedValues.equalsPacked(value4, that.value4)) return false;
        if (!PackedValues.equalsPacked(value5, that.value5)) return false;
        if (!PackedValues.equalsPacked(value6, that.value6)) return false;
        if (!PackedValues.equalsPacked(value7, that.value7)) return false;
        if (!PackedValues.equalsPacked(value8, that.value8)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int i = ValueDefaults.initMarker;
        // The hash starts from value1's hash times 31, passes values 2 through 7 through
        // HashCodes.combine in order with 31 each time, and adds value8's hash last; a field added
        // to equals must be added here too, so that equal tuples keep equal hashes.
        return Long.hashCode(value8) + HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(Long.hashCode(value1) * 31, 31, value2), 31, value3), 31, value4), 31, value5), 31, value6), 31, value7);
    }
}
