/*
 * Chains several MessageInfoFactory instances, asking each one in array order and delegating to
 * the first that supports the given message type.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    /**
     * Must be assigned before either method runs; array order decides which factory wins when more
     * than one supports the same type.
     */
    public MessageInfoFactory[] factories;

    @Override
    public final boolean isSupported(Class messageType) {
        for (MessageInfoFactory factory : this.factories) {
            if (factory.isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageSchema createMessageInfo(Class messageType) {
        for (MessageInfoFactory factory : this.factories) {
            if (factory.isSupported(messageType)) {
                return factory.createMessageInfo(messageType);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
    }
}
