/*
 * Acts as a default factory: invoke returns a value chosen by kind. The value can be Unit, a
 * Boolean, a newly built state object, null, a shared singleton, or an exception for a missing
 * composition local. Kinds that construct an object build a new one on every call, so callers
 * never share those instances. Kind 24 reads a system property holding comma-separated longs and
 * turns the set bits of those longs into a set of integers.
 */
package unnamed;

import android.graphics.PathMeasure;
import android.os.Build;

import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.builders.SetBuilder;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DefaultValueProvider implements ActionCallback {
    public final int kind;

    public DefaultValueProvider(int i) {
        this.kind = i;
    }

    @Override // unnamed.ActionCallback
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                return unit;
            case 1:
                // True only when the brand string is exactly "google"; the comparison is
                // case-sensitive.
                return Boolean.valueOf(Build.BRAND.equals("google"));
            case 2:
                return new androidx.compose.ui.node.b(3);
            case 3:
                return new androidx.compose.foundation.lazy.grid.b(0, 0);
            case 4:
                return new androidx.compose.foundation.lazy.c(0, 0);
            case 5:
                // Kinds 5 and 7 throw to report that a required composition local was read with no
                // provider.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 6:
                ValueFactory valueFactory = LocalsHolder.valueFactory;
                return JobKey.DEFAULT;
            case 7:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 8:
                // The scope is created and then cancelled before it is returned.
                ScopeHolder scopeHolder = ScopeFactory.create(EmptyCoroutineContext.b);
                ScopeFactory.cancel(scopeHolder, null);
                return scopeHolder;
            case 9:
                return unit;
            case 10:
                return new StateBox();
            case 11:
                return new PathSegmentMeasurer(new PathMeasure());
            case 12:
                return null;
            case 13:
                DefaultDispatcher defaultDispatcher = Dispatchers.INSTANCE;
                return DispatchersDefault.dispatcher;
            case 14:
                return null;
            case 15:
                return unit;
            case 16:
                return new PathState();
            case 17:
                return new CacheMap(new LinkedHashMap());
            case 18:
            case 19:
                return null;
            case 20:
                return new CounterState(0);
            case 21:
                return null;
            case 22:
                return new CornerRadii(DpUtils.of(4.0f), DpUtils.of(4.0f), DpUtils.of(0.0f));
            case 23:
                throw null;
            case 24:
                String property = "";
                try {
                    // Reads the property through reflection on android.os.SystemProperties. Any
                    // exception leaves property at its initial value.
                    Class<?> cls = Class.forName("android.os.SystemProperties");
                    Object result = cls.getMethod("get", String.class, String.class).invoke(cls, "ro.build.backported_fixes.alias_bitset.long_list", "");
                    // If the reflective call returned null, getClass() throws
                    // NullPointerException, and the catch then keeps the initial value.
                    result.getClass();
                    property = (String) result;
                } catch (Exception e) {
                }
                ListBuilder builder = CollectionUtils2.createListBuilder();
                // The property is split on commas. Parsing stops at the first part that is not a
                // long and keeps the values before it, so "5,x,9" yields only 5.
                for (String part : (List<String>) StringUtils.split(property, String.valueOf((new char[]{','})[0]))) {
                    try {
                        builder.add(Long.valueOf(Long.parseLong(part)));
                    } catch (NumberFormatException e) {
                        break;
                    }
                }
                // BitSet.valueOf maps bit k of the i-th long to bit 64*i + k. For longs 5 and 1,
                // bits 0, 2 and 64 are set.
                BitSet bits = BitSet.valueOf(kotlin.collections.a.L0(builder.k()));
                // size() is the capacity in bits, a multiple of 64, not the number of set bits. It
                // only sizes the builder, and it is 0 when no bit is set, in which case the empty
                // set is returned.
                int size = bits.size();
                if (size != 0) {
                    SetBuilder setBuilder = new SetBuilder(size);
                    int bit = 0;
                    // Bit 0 is tested directly, and later positions come from nextSetBit. That
                    // method returns -1 past the last set bit, which ends the loop. The MAX_VALUE
                    // check keeps bit + 1 from overflowing.
                    while (bit >= 0) {
                        if (bits.get(bit)) {
                            setBuilder.add(Integer.valueOf(bit));
                        }
                        if (bit == Integer.MAX_VALUE) {
                            break;
                        }
                        bit = bits.nextSetBit(bit + 1);
                    }
                    return setBuilder.b();
                }
                return EmptySet.b;
            case 25:
            case 26:
                return null;
            case 27:
                return FocusState.INSTANCE;
            case 28:
                return EmptyState.INSTANCE;
            // Kind 29 and any kind not listed above return TRUE.
            default:
                return Boolean.TRUE;
        }
    }

    public DefaultValueProvider(int i, Object obj) {
        this.kind = i;
    }
}
