/*
 * A singleton whose state container starts from DEFAULT_STATE, declared first so it is set before
 * INSTANCE.
 */
package unnamed;

public final class Defaults3 {
    public static final ConfigState DEFAULT_STATE = new ConfigState(true, null, null);
    public static final Defaults3 INSTANCE = new Defaults3();
    public final StateContainer stateHolder = new StateContainer(Defaults3.DEFAULT_STATE);
}
