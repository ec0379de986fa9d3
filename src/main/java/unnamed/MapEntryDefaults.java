/*
 * Builds one shared FieldSchema, once, when the class loads. It pairs protobuf STRING keys with
 * MESSAGE values and uses an empty FieldDefinition as the default.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.WireFormat;

public abstract class MapEntryDefaults {
    /** Map entry metadata with string keys and message values. */
    public static final FieldSchema MAP_ENTRY_METADATA;

    static {
        WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
        WireFormat.FieldType valueType = WireFormat.FieldType.MESSAGE;
        FieldDefinition defaultValue = FieldDefinition.emptyInfo();
        MAP_ENTRY_METADATA = new FieldSchema(keyType, valueType, defaultValue);
    }
}
