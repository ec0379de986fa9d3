/*
 * close hands Unit.INSTANCE to the channel this object builds in its constructor; the host is only
 * stored.
 */
package unnamed;

public final class ChannelCloser implements Closeable {
    public final kotlinx.coroutines.channels.a channel;
    public final ChannelHost host;

    public ChannelCloser(ChannelHost channelHost) {
        this.host = channelHost;
        this.channel = ListContent.channel(0, null, null, 7);
    }

    @Override
    public final void close() {
        this.channel.n(Unit.INSTANCE);
    }
}
