/*
 * Defers a JSON I/O failure until the value is requested: get always throws JsonIOException
 * carrying the stored message.
 */
package unnamed;

import com.google.gson.JsonIOException;

public final class DeferredJsonError implements LazyValue {
    public final int kind;
    public final String message;

    public DeferredJsonError(String message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final Object get() {
        throw new JsonIOException(this.message);
    }
}
