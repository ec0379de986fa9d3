/*
 * Hands its constructor argument to ProtoSerializer unchanged and adds nothing else.
 */
package unnamed;

public final class PreferencesSerializer extends ProtoSerializer {

    public PreferencesSerializer(androidx.datastore.preferences.protobuf.f extensionRegistry) {
        super(extensionRegistry);
    }
}
