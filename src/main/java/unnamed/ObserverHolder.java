/*
 * Keeps a set of observers and one listener, volatile so its writes show across threads.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ObserverHolder {

    public final CopyOnWriteArraySet observers = new CopyOnWriteArraySet();

    public volatile ChangeListener listener;
}
