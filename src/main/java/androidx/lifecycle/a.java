package androidx.lifecycle;

/**
 * The lifecycle's coroutine scope under the minified name that the decompiled app code calls
 * ({@code androidx.lifecycle.a.a(owner)}): {@link LifecycleOwnerKt#getLifecycleScope}.
 */
public final class a {
    private a() {
    }

    /**
     * The scope is tied to the owner's lifecycle and is cancelled when that lifecycle is
     * destroyed.
     */
    public static LifecycleCoroutineScope a(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
