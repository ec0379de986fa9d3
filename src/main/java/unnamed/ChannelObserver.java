/*
 * Turns each content change notification into UnitValue.INSTANCE handed to the channel given at
 * construction, dropping selfChange and the uri, so the receiver learns only that something
 * changed.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ChannelObserver extends ContentObserver {

    public final kotlinx.coroutines.channels.a sendChannel;

    public ChannelObserver(kotlinx.coroutines.channels.a channel, Handler handler) {
        super(handler);
        this.sendChannel = channel;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange, Uri uri) {
        this.sendChannel.n(UnitValue.INSTANCE);
    }
}
