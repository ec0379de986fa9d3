/*
 * Read side of an open-addressing map from int keys to objects. Keys and values sit in parallel
 * arrays, and metadata packs one control byte per slot, eight to a long. Lookups split a scrambled
 * hash into a 7-bit tag and a start slot, then probe eight control bytes at a time and compare
 * keys only where the tag matches. equals, hashCode and toString instead walk metadata word by
 * word and treat each slot whose control byte is below 128 as occupied.
 */
package unnamed;

public abstract class IntObjectMap2 {
    public long[] metadata;
    public int[] keys;
    public Object[] values;
    /**
     * Used directly as the index mask, so slot indices stay inside the arrays only if it has the
     * form 2^k − 1.
     */
    public int capacity;
    public int size;

    public final boolean containsKey(int key) {
        // The key is scrambled, then XORed with a copy shifted left by 16. The low 7 bits become
        // the tag that is compared against control bytes, and the bits above them pick the start
        // slot, so key 0 gives tag 0 and start slot 0.
        int hash = Integer.hashCode(key) * -862048943;
        int mixedHash = hash ^ hash << 16;
        int controlWord = mixedHash & 127;
        int mask = this.capacity;
        int baseSlot = mixedHash >>> 7 & mask;
        int offset = 0;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = baseSlot >> 3;
            // shift is the bit offset of baseSlot inside its word. Slot 11 gives word 1 and shift
            // 24, so the group is bytes 3–7 of word 1 plus bytes 0–2 of word 2. When shift is 0
            // the mask term is zero and keeps the second word out.
            int shift = (baseSlot & 7) << 3;
            // Reads the 8 control bytes starting at baseSlot, spanning two words when unaligned
            long controlVector = metadata[wordIndex] >>> shift | metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63;
            long toMatch = controlWord * 72340172838076673L ^ controlVector;
            // Sets the high bit of each byte that looks equal to controlWord, and each flagged
            // slot is then confirmed by comparing its key.
            long matchOutput = ~toMatch & toMatch - 72340172838076673L & -9187201950435737472L;
            while (matchOutput != 0) {
                int slot = (Long.numberOfTrailingZeros(matchOutput) >> 3) + baseSlot & mask;
                if (this.keys[slot] == key) {
                    return slot >= 0;
                }
                matchOutput &= matchOutput - 1;
            }
            // Ends the search as not found when the group holds a byte with its high bit set and
            // bit 1 clear, which an occupied byte below 128 never is.
            if ((controlVector & ~controlVector << 6 & -9187201950435737472L) != 0) {
                return false;
            }
            offset += 8;
            // Offsets grow by 8 each round, so from start slot 5 with mask 127 the groups begin at
            // 5, 13, 29 and 53, wrapping through the mask.
            baseSlot = baseSlot + offset & mask;
        }
    }

    /**
     * Uses the same probe as containsKey. A stored value may itself be null, so a null result does
     * not prove the key is absent.
     */
    public final Object get(int key) {
        int hash = Integer.hashCode(key) * -862048943;
        int mixedHash = hash ^ hash << 16;
        int controlWord = mixedHash & 127;
        int mask = this.capacity;
        int baseSlot = mixedHash >>> 7 & mask;
        int offset = 0;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = baseSlot >> 3;
            int shift = (baseSlot & 7) << 3;
            long controlVector = metadata[wordIndex] >>> shift | metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63;
            long toMatch = controlWord * 72340172838076673L ^ controlVector;
            long matchOutput = ~toMatch & toMatch - 72340172838076673L & -9187201950435737472L;
            while (matchOutput != 0) {
                int slot = (Long.numberOfTrailingZeros(matchOutput) >> 3) + baseSlot & mask;
                if (this.keys[slot] == key) {
                    if (slot >= 0) {
                        return this.values[slot];
                    }
                    return null;
                }
                matchOutput &= matchOutput - 1;
            }
            if ((controlVector & ~controlVector << 6 & -9187201950435737472L) != 0) {
                return null;
            }
            offset += 8;
            baseSlot = baseSlot + offset & mask;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntObjectMap2)) {
            return false;
        }
        IntObjectMap2 otherMap = (IntObjectMap2) other;
        if (otherMap.size != this.size) {
            return false;
        }
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                long full = metadata[i];
                // Skips a whole word when every byte has its high bit set and its low bit clear.
                // Any word holding an occupied byte fails that test and is scanned byte by byte.
                if (((~(full << 7)) & full & -9187201950435737472L) != -9187201950435737472L) {
                    // Gives 8 while i is below lastIndex and 7 at lastIndex, where the walk stops;
                    // 3 metadata words therefore visit at most 15 slots.
                    int limit = 8 - (~(i - lastIndex) >>> 31);
                    for (int j = 0; j < limit; j++) {
                        if ((255 & full) < 128) {
                            int slotIndex = (i << 3) + j;
                            int key = keys[slotIndex];
                            Object value = values[slotIndex];
                            // A null value matches only when the other map also returns null and
                            // really contains the key, so a missing key never equals a null-valued
                            // one.
                            if (value != null ? !value.equals(otherMap.get(key)) : (otherMap.get(key) != null || !otherMap.containsKey(key))) {
                                return false;
                            }
                        }
                        full >>= 8;
                    }
                    if (limit != 8) {
                        break;
                    }
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastIndex = metadata.length - 2;
        int hash = 0;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                long full = metadata[i];
                if (((~(full << 7)) & full & -9187201950435737472L) != -9187201950435737472L) {
                    int limit = 8 - (~(i - lastIndex) >>> 31);
                    for (int j = 0; j < limit; j++) {
                        if ((255 & full) < 128) {
                            int slotIndex = (i << 3) + j;
                            int key = keys[slotIndex];
                            Object value = values[slotIndex];
                            // Sums per-entry terms, so the result ignores slot order and equal
                            // maps with different layouts hash alike.
                            hash += Integer.hashCode(key) ^ (value != null ? value.hashCode() : 0);
                        }
                        full >>= 8;
                    }
                    if (limit != 8) {
                        break;
                    }
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        return hash;
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastIndex = metadata.length - 2;
        int current = 0;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                long full = metadata[i];
                if (((~(full << 7)) & full & -9187201950435737472L) != -9187201950435737472L) {
                    int limit = 8 - (~(i - lastIndex) >>> 31);
                    for (int j = 0; j < limit; j++) {
                        if ((255 & full) < 128) {
                            int slotIndex = (i << 3) + j;
                            int key = keys[slotIndex];
                            Object value = values[slotIndex];
                            sb.append(key);
                            sb.append("=");
                            // A map holding itself as a value prints (this) instead of recursing
                            // without end.
                            Object v = value == this ? "(this)" : value;
                            sb.append(v);
                            current++;
                            if (current < this.size) {
                                sb.append(", ");
                            }
                        }
                        full >>= 8;
                    }
                    if (limit != 8) {
                        break;
                    }
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
