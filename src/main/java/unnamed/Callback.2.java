package unnamed;

/**
 * Subclasses must implement onFinish; onStart does nothing unless overridden.
 */
public abstract class Callback {
    public abstract void onFinish();

    public void onStart() {
    }
}
