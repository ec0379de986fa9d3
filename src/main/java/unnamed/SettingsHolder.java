/*
 * Mutable box for the current SettingsState; starts null.
 */
package unnamed;

public final class SettingsHolder {

    public SettingsState state;
}
