/*
 * Holds one mutex, created together with the holder, for callers to share.
 */
package unnamed;

public final class MutexHolder {

    public final kotlinx.coroutines.sync.a mutex = new kotlinx.coroutines.sync.a();
}
