package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Snapshot state holders as the decompiled code creates them. */
public final class StateHolders {
    private StateHolders() {
    }

    /** {@code mutableStateOf(value)}. */
    public static <T> MutableState<T> create(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
