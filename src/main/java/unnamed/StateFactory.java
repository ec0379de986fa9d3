package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** {@code mutableStateOf(value)} for decompiled Java code. */
public final class StateFactory {
    private StateFactory() {
    }

    public static <T> MutableState<T> mutableOf(T value) {
        // Structural policy: setting a value equal to the current one notifies no readers and
        // causes no recomposition.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static <T> MutableState<T> mutableStateOf(T value) {
        return mutableOf(value);
    }
}
