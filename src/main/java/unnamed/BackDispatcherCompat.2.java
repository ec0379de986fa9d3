package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.window.OnBackInvokedDispatcher;

import java.util.NoSuchElementException;

import net.nortetra.cowspent.android.main.BillsListViewActivity;

// The library branches of BackDispatcherCompat (throw helpers of library collections, the back
// dispatcher cast of androidx.activity, CameraX's torch strength key), moved out of
// BackDispatcherCompat.java, which keeps the app's activity result callback. The served libraries
// hold their own, so this file stays out of the build.
/**
 * Static helpers that always throw, cast or return a key. kind is stored, but onResult does not
 * read it.
 */
public final class BackDispatcherCompat implements ActivityResultHandler {
    public final int kind;

    public BackDispatcherCompat(int i) {
        kind = i;
    }

    /**
     * Unchecked cast: any other type throws ClassCastException.
     */
    public static OnBackInvokedDispatcher asBackDispatcher(Object obj) {
        return (OnBackInvokedDispatcher) obj;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwIllegalArgumentWith(String str, Object obj, Object obj2, Object obj3, int i) {
        // The message is str followed by the three objects, then i appended as one char, not as a
        // number.
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append((char) i).toString());
    }

    public static void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static CameraCharacteristics.Key flashTorchMaxLevelKey() {
        return CameraCharacteristics.FLASH_TORCH_STRENGTH_MAX_LEVEL;
    }
}
