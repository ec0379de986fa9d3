/*
 * Chains several TypeFactory instances and asks them in array order. The first one whose supports
 * returns true builds the schema, so earlier factories win when several match. factories must be
 * set before either method runs.
 */
package unnamed;

public final class CompositeMessageFactory implements TypeFactory {
  public TypeFactory[] factories;

  @Override
  public final MessageSchemaInfo create(Class messageType) {
    for (TypeFactory factory : factories) {
      if (factory.supports(messageType)) {
        return factory.create(messageType);
      }
    }
    throw new UnsupportedOperationException(
        "No factory is available for message type: " + messageType.getName());
  }

  @Override
  public final boolean supports(Class messageType) {
    for (TypeFactory factory : factories) {
      if (factory.supports(messageType)) {
        return true;
      }
    }
    return false;
  }
}
