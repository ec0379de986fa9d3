package unnamed;

/**
 * {@code Channel} which forwards all its method calls to another channel.
 */
public final class ForwardingChannel implements Channel {
    /** The delegate. */
    public final Channel delegate;

    /**
     * Constructor.
     * @param delegate channel to which all calls are forwarded
     */
    public ForwardingChannel(final Channel delegate) {
        // Every call is passed unchanged to this channel, and nothing is held locally.
        this.delegate = delegate;
    }

    @Override
    public void connect() {
        this.delegate.connect();
    }

    @Override
    public void send(final Message message) {
        this.delegate.send(message);
    }

    @Override
    public Subscription getSubscription() {
        return this.delegate.getSubscription();
    }

    @Override
    public void setSubscription(Subscription innerSub) {
        // The subscription is stored on the delegate, so a later getSubscription returns whatever
        // the delegate keeps.
        this.delegate.setSubscription(innerSub);
    }

    @Override
    public void disconnect() {
        this.delegate.disconnect();
    }

    @Override
    public void request(int n) {
        this.delegate.request(n);
    }

    @Override
    public void setListener(final Listener server) {
        this.delegate.setListener(server);
    }
}
